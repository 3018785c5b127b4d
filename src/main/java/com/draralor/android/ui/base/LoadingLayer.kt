/*
 * Shows the same loading layout through an overlay dialog layer with no background dim, which the
 * user can close by touching outside it. showLoading rebinds the views to the spinner state each
 * time, the dismissComplete and dismissError calls swap in a result icon and post dismissRunnable
 * on the content view, and plain dismiss closes at once unless such a result is pending. The flag
 * and the posted runnable must stay in step, so each path here that posts, runs or cancels the
 * runnable also sets the flag.
 */
package com.draralor.android.ui.base

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.draralor.android.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class LoadingLayer {

    private val dialogLayer: DialogLayer = AnyLayer.dialog()
        .contentView(R.layout.loading_dialog)
        .backgroundDimAmount(0.0f)
        .cancelableOnTouchOutside(true)

    /**
     * True from a dismissComplete or dismissError call until its delayed dismissal runs or
     * showLoading cancels it. While true, dismiss() does nothing, so the result message is not cut
     * short.
     */
    private var isPrepareDismiss = false

    private val dismissRunnable = Runnable {
        dialogLayer.dismiss()
        isPrepareDismiss = false
    }

    fun showLoading() {
        // Cancelling keeps a delayed dismissal from an earlier result from closing this new
        // loading state; when contentView is null the safe call skips the cancel.
        dialogLayer.contentView?.removeCallbacks(dismissRunnable)
        isPrepareDismiss = false
        dialogLayer.bindData(object : Layer.DataBinder {
            override fun bindData(layer: Layer) {
                val tvContent = layer.getView<TextView>(R.id.tvContent)
                val ivLoad = layer.getView<ImageView>(R.id.ivLoad)
                val progress = layer.getView<ProgressBar>(R.id.progress)
                ivLoad?.visibility = View.GONE
                progress?.visibility = View.VISIBLE
                tvContent?.visibility = View.VISIBLE
                tvContent?.text = "加载中..."
            }
        }).show()
    }

    fun dismissComplete(msg: String, delay: Long = 500L) {
        val tvContent = dialogLayer.getView<TextView>(R.id.tvContent)
        val ivLoad = dialogLayer.getView<ImageView>(R.id.ivLoad)
        val progress = dialogLayer.getView<ProgressBar>(R.id.progress)
        tvContent?.text = msg
        ivLoad?.setImageResource(R.mipmap.ic_load_complete)
        progress?.visibility = View.GONE
        ivLoad?.visibility = View.VISIBLE
        // The default 500 ms keeps the success message briefly visible, while dismissError keeps
        // its message for 2000 ms.
        dialogLayer.contentView?.postDelayed(dismissRunnable, delay)
        isPrepareDismiss = true
    }

    fun dismiss() {
        if (!isPrepareDismiss) {
            dialogLayer.dismiss()
        }
    }

    fun dismissError(msg: String, delay: Long = 2000L) {
        val tvContent = dialogLayer.getView<TextView>(R.id.tvContent)
        val ivLoad = dialogLayer.getView<ImageView>(R.id.ivLoad)
        val progress = dialogLayer.getView<ProgressBar>(R.id.progress)
        tvContent?.text = msg
        ivLoad?.setImageResource(R.mipmap.ic_load_error)
        progress?.visibility = View.GONE
        ivLoad?.visibility = View.VISIBLE
        dialogLayer.contentView?.postDelayed(dismissRunnable, delay)
        isPrepareDismiss = true
    }
}
