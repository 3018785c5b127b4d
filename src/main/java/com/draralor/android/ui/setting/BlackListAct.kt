/*
 * Shows the user's blacklist in a RecyclerView and lets each entry be removed after a confirmation
 * dialog. initView attaches the adapter and calls requestData, which asks ChatVM for the list and
 * replaces the adapter's data with the result. Removing an entry calls removeBlackList with that
 * entry's to_ry_token. Its callback calls requestData again, so the whole list is reloaded rather
 * than edited in place.
 */
package com.draralor.android.ui.setting

import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.AcBlacklistBinding
import com.draralor.android.databinding.ItemBlackListBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.resp.BlackListRespItem
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.github.forjrking.drawable.ShapeBuilder
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class BlackListAct : BaseActivity<AcBlacklistBinding>() {

    private val chatVm: ChatVM by viewModels()

    val adapter: BaseRVAdapter<BlackListRespItem> =
        object : BaseRVAdapter<BlackListRespItem>(R.layout.item_black_list) {
            override fun onBindView(holder: BaseVH, data: BlackListRespItem, position: Int) {
                // The holder's binding is cast to the row binding of item_black_list, the layout
                // passed to the adapter's constructor.
                val itemBinding = holder.vhBinding as ItemBlackListBinding
                itemBinding.avatarFrame.setAvatar(data.thumb)
                itemBinding.tvName.text = data.nickname
                // The button background is built again on every bind, from the values 15f and
                // "#0082FF" passed to ShapeBuilder.
                itemBinding.detailText.background = ShapeBuilder().apply {
                    e(15f)
                    f("#0082FF")
                }.a()
                itemBinding.detailText.setOnClickListener(ThrottleClickListener {
                    // Every row reuses the single tipDialog, which is created lazily the first
                    // time any remove button is tapped.
                    tipDialog.show(
                        content = "确认将该用户从黑名单中移除？",
                        title = "确认移除",
                        onConfirm = {
                            chatVm.removeBlackList(data.to_ry_token) {
                                requestData()
                            }
                        }
                    )
                })
            }

        }

    private val tipDialog by lazy { SimpleTextDialog(this) }
    override fun initView() {
        binding.rvBlackList.adapter = adapter
        requestData()
    }

    private fun requestData() {
        chatVm.blackList {
            adapter.setDataList(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.ac_blacklist
}
