/*
 * Lets the user submit a gift code: tapping tvConfirm reads edName and, when it is non-empty,
 * passes the text to the activity-scoped UserVM's giftCodeExchange; an empty field only shows a
 * toast.
 */
package com.draralor.android.ui.setting

import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActGiftCodeBinding
import com.draralor.android.net.UserVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity

class GiftCodeAct : BaseActivity<ActGiftCodeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.act_gift_code
    }

    private val viewModel: UserVM by viewModels()

    override fun initViews() {

        binding.tvConfirm.setOnClickListener(ThrottleClickListener{
            val code = binding.edName.text.toString()
            // The text is not trimmed, so input made only of spaces passes this check.
            if (code.isEmpty()) {
                toast("请输入礼包码")
                return@ThrottleClickListener
            }

            viewModel.giftCodeExchange(code)
        })
    }
}
