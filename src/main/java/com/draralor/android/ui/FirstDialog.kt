/*
 * Shows the first privacy-consent dialog for SplashActivity. It builds a fixed consent text and
 * makes each 《用户协议》 and 《隐私政策》 in it blue and tappable; a tap opens the matching page through
 * WebAct. Accept calls back into SplashActivity.acceptPolicyAndGoToLogin. Reject dismisses this
 * dialog and shows the activity's SecondDialog. Key presses and outside taps are blocked, so the
 * buttons are the only way out.
 */
package com.draralor.android.ui

import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import app.chat.mic.ThrottleClickListener
import com.draralor.android.databinding.DialogPolicyBinding
import com.brirotia.dialog.base.BaseDialog
import java.util.regex.Pattern

class FirstDialog (private val activity: SplashActivity, resId: Int) :
    BaseDialog<DialogPolicyBinding>(resId, activity) {

    /**
     * Returns true for every key event, Back included, so keys can never dismiss the dialog.
     */
    private object DialogKeyBlocker : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean = true
    }

    /**
     * Inner class, so onClick can use the outer dialog's activity to open the page.
     */
    inner class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            WebAct.openUserAgreement(activity)
        }
    }

    inner class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            WebAct.openPrivacyAgreement(activity)
        }
    }

    override fun bindView() {
        setOnKeyListener(DialogKeyBlocker)
        setCanceledOnTouchOutside(false)
        val spannableString =
            SpannableString("欢迎您点击查看《用户协议》和《隐私政策》，当您点击“同意”即表示您已充分阅读、理解并接受《用户协议》和《隐私政策》的全部内容。")
        // 定义匹配模式
        val pattern = Pattern.compile("《用户协议》")
        val pattern2 = Pattern.compile("《隐私政策》")
        // 创建匹配器，应用于我们的文本
        val matcher = pattern.matcher(spannableString)
        val matcher2 = pattern2.matcher(spannableString)
        // 遍历匹配的部分，并设置颜色
        while (matcher.find()) {
            // A new span object is made per match because setSpan moves an already attached span
            // instead of copying it. Sharing one span would leave only the last match styled.
            val color = ForegroundColorSpan(Color.parseColor("#0082FF"))
            val colorClick = UserAgreementSpan()
            spannableString.setSpan(
                color,
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                colorClick,
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 遍历匹配的部分，并设置颜色
        while (matcher2.find()) {
            val color = ForegroundColorSpan(Color.parseColor("#0082FF"))
            val colorClick = PrivacyPolicySpan()
            spannableString.setSpan(
                color,
                matcher2.start(),
                matcher2.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                colorClick,
                matcher2.start(),
                matcher2.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        dgBinding.tvContent.run {
            text = spannableString
            // Without LinkMovementMethod, taps never reach ClickableSpan.onClick and the titles
            // would only be coloured.
            movementMethod = LinkMovementMethod.getInstance()
        }
        dgBinding.tvAccept.setOnClickListener(ThrottleClickListener {
            activity.acceptPolicyAndGoToLogin()
        })
        dgBinding.tvReject.setOnClickListener(ThrottleClickListener {
            // Rejecting stores nothing; SecondDialog asks once more (agree, or leave the app).
            dismiss()
            // Reading secondDialog here creates it lazily on first reject.
            activity.secondDialog.show()
        })
    }
}
