// Stand-in for AnyLayer's DialogLayer (per.goweii.anylayer.dialog.DialogLayer), a library no
// registry serves: a dialog laid over the activity's decor view. The content is inflated from a
// layout id; gravity, dim and the cancel rules are applied; the binder runs on every show.
// Members the app calls only under their short names (i0, l0, K0) keep them.
package per.goweii.anylayer.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

open class DialogLayer(private val context: Context?) : Layer() {
    enum class AnimStyle { ALPHA, ZOOM, LEFT, TOP, RIGHT, BOTTOM }

    private var layoutId = 0
    private var content: View? = null
    protected var container: FrameLayout? = null
    private var gravity = Gravity.CENTER
    private var dimAmount = 0f
    private var cancelOutside = true
    private var cancelBack = true
    private var avoidStatusBar = false
    private var animStyle: AnimStyle? = null
    private var swipeDirection = 0

    override val contentView: View?
        get() {
            ensureViews()
            return content
        }

    override val isShow: Boolean
        get() = container?.parent != null

    fun contentView(layoutId: Int): DialogLayer {
        if (this.layoutId != layoutId) content = null
        this.layoutId = layoutId
        return this
    }

    fun gravity(gravity: Int): DialogLayer {
        this.gravity = gravity
        return this
    }

    fun backgroundDimDefault(): DialogLayer = backgroundDimAmount(0.6f)

    fun backgroundDimAmount(amount: Float): DialogLayer {
        dimAmount = amount.coerceIn(0f, 1f)
        return this
    }

    fun animStyle(style: AnimStyle): DialogLayer {
        animStyle = style
        return this
    }

    fun cancelableOnTouchOutside(cancelable: Boolean): DialogLayer {
        cancelOutside = cancelable
        return this
    }

    /** Whether the Back key dismisses the layer. */
    fun l0(cancelable: Boolean): DialogLayer {
        cancelBack = cancelable
        return this
    }

    /** Keeps the content below the status bar. */
    fun i0(avoid: Boolean): DialogLayer {
        avoidStatusBar = avoid
        return this
    }

    /** The direction a swipe dismisses the layer in (kept; this stand-in has no swipe gesture). */
    fun K0(direction: Int): DialogLayer {
        swipeDirection = direction
        return this
    }

    override fun bindData(binder: DataBinder): DialogLayer {
        super.bindData(binder)
        return this
    }

    protected fun activityContext() = AnyLayer.activityOf(context)

    @SuppressLint("ClickableViewAccessibility")
    private fun ensureViews() {
        if (layoutId == 0) return
        val activity = activityContext() ?: return
        if (content != null && (container?.context === activity || isShow)) return
        container?.let { (it.parent as? ViewGroup)?.removeView(it) }
        val frame = FrameLayout(activity).also { container = it }
        val view = LayoutInflater.from(activity).inflate(layoutId, frame, false)
        frame.addView(view)
        content = view
        frame.isFocusableInTouchMode = true
        frame.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && cancelOutside && !inside(view, event)) dismiss()
            true
        }
        frame.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP && cancelBack) dismiss()
            true
        }
    }

    private fun inside(view: View, event: MotionEvent): Boolean {
        val r = Rect()
        view.getHitRect(r)
        return r.contains(event.x.toInt(), event.y.toInt())
    }

    override fun show() {
        ensureViews()
        val frame = container ?: return
        val view = content ?: return
        val decor = activityContext()?.window?.decorView as? ViewGroup ?: return
        frame.setBackgroundColor(Color.argb((dimAmount * 255).toInt(), 0, 0, 0))
        frame.setPadding(0, if (avoidStatusBar) statusBarHeight(frame) else 0, 0, 0)
        place(view)
        if (frame.parent == null) {
            decor.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        frame.requestFocus()
        dataBinder?.bindData(this)
    }

    /** Lays the content out in the layer; a popup places it next to its target instead. */
    protected open fun place(view: View) {
        val lp = view.layoutParams as FrameLayout.LayoutParams
        lp.gravity = gravity
        view.layoutParams = lp
    }

    private fun statusBarHeight(view: View): Int {
        val id = view.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) view.resources.getDimensionPixelSize(id) else 0
    }

    override fun dismiss() {
        val frame = container ?: return
        (frame.parent as? ViewGroup)?.removeView(frame)
    }
}
