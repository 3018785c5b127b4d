package dialog.layer.base

import android.app.Dialog
import android.view.View

/** A shown dialog as its bind listener sees it: its views by id, and dismiss. */
class DialogHolder(private val dialog: Dialog) {

    fun <T : View> getView(id: Int): T? = dialog.findViewById(id)

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewById(id: Int): T = dialog.findViewById<View>(id) as T

    fun dismiss() = dialog.dismiss()

    /** Binds the holder's views; a listener writes bind or onBind. */
    interface LayerBindListener {
        fun bind(holder: DialogHolder) = onBind(holder)
        fun onBind(layer: DialogHolder) {}
    }
}
