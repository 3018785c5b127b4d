/*
 * Wraps a fixed 100dp square dialog that shows a spinner with a message, then swaps to a success
 * or error icon and closes itself after a delay. showLoading is the only method that shows the
 * dialog; both dismiss methods only change its content and schedule the shared dismissTask on the
 * root view.
 */
package com.draralor.android.ui.base

import android.content.Context
import android.view.View
import com.draralor.android.R
import com.draralor.android.databinding.LoadingDialogBinding
import com.draralor.android.zutils.dpInt
import com.brirotia.dialog.base.BaseDialog

class LoadingDialog(context: Context) {

    val instance = object : BaseDialog<LoadingDialogBinding>(R.layout.loading_dialog, context) {
        override fun bindView() {
            setCanceledOnTouchOutside(false)
            setFixedWidth(100f.dpInt())
            setFixedHeight(100f.dpInt())
        }
    }

    private val dismissTask = Runnable { instance.dismiss() }

    fun showLoading(msg: String = "加载中...") {
        instance.dgBinding.run {
            // Cancels a dismissal still pending from an earlier result, so it cannot close this
            // new loading state.
            root.removeCallbacks(dismissTask)
            progress.visibility = View.VISIBLE
            ivLoad.visibility = View.GONE
            tvContent.visibility = View.VISIBLE
            tvContent.text = msg
            instance.show()
        }
    }

    fun dismissComplete(msg: String, delay: Long = 1000L) {
        instance.dgBinding.run {
            tvContent.text = msg
            ivLoad.setImageResource(R.mipmap.ic_load_complete)
            progress.visibility = View.GONE
            ivLoad.visibility = View.VISIBLE
            // With the default delay the success message stays up for one second before the dialog
            // closes.
            root.postDelayed(dismissTask, delay)
        }
    }

    fun dismissError(msg: String, delay: Long = 2000L) {
        instance.dgBinding.run {
            tvContent.text = msg
            ivLoad.setImageResource(R.mipmap.ic_load_error)
            progress.visibility = View.GONE
            ivLoad.visibility = View.VISIBLE
            root.postDelayed(dismissTask, delay)
        }
    }
}
