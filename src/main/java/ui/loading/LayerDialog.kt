/*
 * Wraps one AnyLayer dialog that shows a spinner with text and can then switch to a success or
 * failure icon that closes itself after a delay. The showing flag marks that a timed result is on
 * screen. dismiss() is ignored while the flag is set, so a plain dismiss cannot cut the result
 * short.
 */
package ui.loading

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.draralor.android.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

class LayerDialog {
    private var showing: Boolean = false // 是否正在展示
    private val layer: DialogLayer = AnyLayer.dialog()

    init {
        // Set once per instance: the background is not dimmed, and a touch outside closes the
        // layer.
        layer.contentView(R.layout.loading_dialog)
            .backgroundDimAmount(0f)
            .cancelableOnTouchOutside(true)
    }

    fun dismiss() {
        if (showing) return
        if (layer.isShow) layer.dismiss()
    }

    fun showSuccess(msg: String, delay: Long = 500L) {
        // The views are looked up through the layer, so they can be null when it is not open; the
        // ?. calls then skip those updates.
        val textView = layer.findViewById<TextView>(R.id.tvContent)
        val imageView = layer.findViewById<ImageView>(R.id.ivLoad)
        val progressBar = layer.findViewById<ProgressBar>(R.id.progress)
        textView?.text = msg
        imageView?.setImageResource(R.mipmap.loading_ok)
        progressBar?.visibility = View.GONE
        imageView?.visibility = View.VISIBLE

        // With no open layer, no dismissal is scheduled and showing stays false. With the default
        // 500 ms, the layer closes half a second after the result appears.
        if (layer.isShow) {
            layer.contentView?.postDelayed({
                layer.dismiss()
                showing = false
            }, delay)
            showing = true
        }
    }

    fun showFailure(msg: String, delay: Long = 2000L) {
        val textView = layer.findViewById<TextView>(R.id.tvContent)
        val imageView = layer.findViewById<ImageView>(R.id.ivLoad)
        val progressBar = layer.findViewById<ProgressBar>(R.id.progress)
        textView?.text = msg
        imageView?.setImageResource(R.mipmap.loading_failed)
        progressBar?.visibility = View.GONE
        imageView?.visibility = View.VISIBLE

        if (layer.isShow) {
            layer.contentView?.postDelayed({
                layer.dismiss()
                showing = false
            }, delay)
            showing = true
        }
    }

    fun showLoading() {
        // 数据绑定动作
        layer.bindData {
            val textView = it.findViewById<TextView>(R.id.tvContent)
            val imageView = it.findViewById<ImageView>(R.id.ivLoad)
            val progressBar = it.findViewById<ProgressBar>(R.id.progress)
            imageView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            textView?.visibility = View.VISIBLE
            textView?.text = "加载中..."
        }
        // An open layer is refreshed in place instead of being shown a second time.
        if (layer.isShow) layer.refresh() else layer.show()
    }
}
