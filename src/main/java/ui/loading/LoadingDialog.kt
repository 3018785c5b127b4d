/*
 * Shows a 100 dp square loading dialog tied to the activity that is current when the object is
 * built. It can swap the spinner for a success or failure icon that dismisses itself after a
 * delay. The showing flag blocks dismiss2 while that timed result is displayed, and every
 * dismissal also checks that the activity is still alive.
 */
package ui.loading

import android.app.Activity
import android.view.View
import app.prefs.ActivityTracker
import com.draralor.android.R
import com.draralor.android.databinding.LoadingDialogBinding
import com.draralor.android.zutils.dpToPxInt
import com.brirotia.dialog.base.BaseDialog

class LoadingDialog {
    private var showing = false // 是否正在展示
    /**
     * Captured once at construction, and every later finishing or destroyed check refers to this
     * activity.
     */
    val activity: Activity = ActivityTracker.requireCurrentActivity()
    val dialog: BaseDialog<LoadingDialogBinding> = object : BaseDialog<LoadingDialogBinding>(R.layout.loading_dialog, activity) {
        override fun bindView() {
            window?.setWindowAnimations(R.style.wDialog)
            setCanceledOnTouchOutside(false)
            setFixedWidth(100f.dpToPxInt())
            setFixedHeight(100f.dpToPxInt())
        }
    }

    fun dismiss2() {
        if (showing || activity.isFinishing || activity.isDestroyed) return
        dialog.dismiss()
    }

    fun showSuccess(msg: String, delay: Long = 1000L) {
        val dgBinding = dialog.dgBinding
        dgBinding.tvContent.text = msg
        dgBinding.ivLoad.setImageResource(R.mipmap.loading_ok)
        dgBinding.progress.visibility = View.GONE
        dgBinding.ivLoad.visibility = View.VISIBLE

        // The dismissal is scheduled even if the dialog is not showing. With the default 1000 ms
        // it fires one second later, and showing is reset only if the activity is still alive at
        // that moment.
        dgBinding.root.postDelayed({
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.dismiss()
                showing = false
            }
        }, delay)
        showing = true
    }

    fun showFailure(msg: String, delay: Long = 2000L) {
        val dgBinding = dialog.dgBinding
        dgBinding.tvContent.text = msg
        dgBinding.ivLoad.setImageResource(R.mipmap.loading_failed)
        dgBinding.progress.visibility = View.GONE
        dgBinding.ivLoad.visibility = View.VISIBLE

        dgBinding.root.postDelayed({
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.dismiss()
                showing = false
            }
        }, delay)
        showing = true
    }

    fun showLoading(msg: String = "加载中...") {
        val dgBinding = dialog.dgBinding
        dgBinding.ivLoad.visibility = View.GONE
        dgBinding.progress.visibility = View.VISIBLE
        dgBinding.tvContent.visibility = View.VISIBLE
        dgBinding.tvContent.text = msg

        // Calling this after a result resets the spinner, but a delayed dismissal already posted
        // by that result still runs.
        dialog.show()
    }
}
