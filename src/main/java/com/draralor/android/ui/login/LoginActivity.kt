/*
 * Entry screen that jumps straight to MainActivity when a stored app token exists, and otherwise
 * shows the login layout and checks the typed name for Chinese characters on confirm.
 */
package com.draralor.android.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.prefs.AppSettings
import app.common.core.util.ChineseChecker
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActivityLoginBinding
import com.draralor.android.resp.toast
import com.draralor.android.ui.MainActivity

class LoginActivity : AppCompatActivity() {

    /**
     * Lazy, so setContentView runs only on first access, and on the token path the layout is never
     * inflated before finish().
     */
    private val binding: ActivityLoginBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_login) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = AppSettings.getInstance().appToken
        // Any non-empty token counts as signed in, and it is not checked further here.
        if (token.isNotEmpty()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            binding.btnConfirm.setOnClickListener(ThrottleClickListener {
                val edt = binding.edName
                val name = edt.text.toString()
                val hasChinese = ChineseChecker.containsChinese(name)
                if (hasChinese) {
                    toast("不含中文")
                }
            })
        }
    }
}
