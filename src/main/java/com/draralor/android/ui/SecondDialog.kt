/*
 * Second consent prompt, shown after a rejection. Agree stores consent and opens login through
 * SplashActivity; finish closes SplashActivity.
 */
package com.draralor.android.ui

import app.chat.mic.ThrottleClickListener
import com.draralor.android.databinding.DialogPolicy2Binding
import com.brirotia.dialog.base.BaseDialog

class SecondDialog(
    private val activity: SplashActivity,
    resId: Int
) : BaseDialog<DialogPolicy2Binding>(resId, activity) {
    override fun bindView() {
        // Outside taps can't cancel, so one of the two buttons must be chosen.
        setCanceledOnTouchOutside(false)
        dgBinding.tvAgree.setOnClickListener(ThrottleClickListener {
            activity.agreed = false
            activity.acceptPolicyAndGoToLogin()
        })
        dgBinding.tvFinish.setOnClickListener(ThrottleClickListener {
            activity.finish()
        })
    }

}
