// Stand-in for AnyLayer's Layer (per.goweii.anylayer.Layer), a library no registry serves: a view
// layer laid over an activity's window, with its data binder, view lookup and show/dismiss.
package per.goweii.anylayer

import android.view.View

abstract class Layer {
    /** Called with the layer each time it is shown (and on [refresh]), after its views exist. */
    fun interface DataBinder {
        fun bindData(layer: Layer)
    }

    protected var dataBinder: DataBinder? = null

    /** The layer's content view; null until the layer has been shown or a view looked up. */
    abstract val contentView: View?

    abstract val isShow: Boolean

    abstract fun show()

    abstract fun dismiss()

    open fun bindData(binder: DataBinder): Layer {
        dataBinder = binder
        return this
    }

    /** Runs the data binder again on the current views. */
    fun refresh() {
        if (contentView != null) dataBinder?.bindData(this)
    }

    fun <V : View> getView(id: Int): V? = contentView?.findViewById(id)

    fun <V : View> findViewById(id: Int): V? = getView(id)
}
