// Stand-in for XToast (the app names it only g.k.a.d), a library no registry serves: a small
// floating view laid over the activity's window, optionally draggable, with click listeners on its
// views. Members the app calls (all under short names): s setContentView, m setDraggable,
// q setOnClickListener, o setGravity, v setYOffset, w show, i isShow, b cancel, d findViewById.
package g.k.a

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

open class d<X : d<X>>(private val activity: Activity) {
    /** XToast.OnClickListener: a(toast, view) on a click of the view. */
    fun interface a<V : View> {
        fun a(toast: d<*>, view: V)
    }

    private val frame = DragFrame(activity)
    private var gravity = Gravity.CENTER
    private var yOffset = 0

    @Suppress("UNCHECKED_CAST")
    private fun self() = this as X

    fun s(layoutId: Int): X {
        frame.removeAllViews()
        LayoutInflater.from(activity).inflate(layoutId, frame, true)
        return self()
    }

    fun m(): X {
        frame.draggable = true
        return self()
    }

    fun q(id: Int, listener: a<View>): X {
        frame.findViewById<View>(id)?.setOnClickListener { listener.a(this, it) }
        return self()
    }

    fun o(gravity: Int): X {
        this.gravity = gravity
        if (i()) layout()
        return self()
    }

    fun v(offset: Int): X {
        yOffset = offset
        if (i()) layout()
        return self()
    }

    fun w(): X {
        if (!i()) {
            val decor = activity.window.decorView as ViewGroup
            decor.addView(frame, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        layout()
        return self()
    }

    fun i(): Boolean = frame.parent != null

    fun b(): X {
        (frame.parent as? ViewGroup)?.removeView(frame)
        return self()
    }

    fun d(id: Int): View? = frame.findViewById(id)

    private fun layout() {
        val lp = frame.layoutParams as? FrameLayout.LayoutParams ?: return
        var g = gravity
        if (g and Gravity.VERTICAL_GRAVITY_MASK == 0) g = g or Gravity.CENTER_VERTICAL
        if (g and Gravity.HORIZONTAL_GRAVITY_MASK == 0) g = g or Gravity.CENTER_HORIZONTAL
        lp.gravity = g
        frame.layoutParams = lp
        frame.translationY = yOffset.toFloat()
    }

    /** The toast's root; when draggable, a drag past the touch slop moves it instead of clicking. */
    private class DragFrame(context: Context) : FrameLayout(context) {
        var draggable = false
        private var lastX = 0f
        private var lastY = 0f
        private var startX = 0f
        private var startY = 0f
        private val slop = ViewConfiguration.get(context).scaledTouchSlop

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (!draggable) return false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.rawX; startY = ev.rawY; lastX = ev.rawX; lastY = ev.rawY
                }
                MotionEvent.ACTION_MOVE ->
                    return Math.abs(ev.rawX - startX) > slop || Math.abs(ev.rawY - startY) > slop
            }
            return false
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            if (!draggable) return super.onTouchEvent(ev)
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> { lastX = ev.rawX; lastY = ev.rawY }
                MotionEvent.ACTION_MOVE -> {
                    translationX += ev.rawX - lastX
                    translationY += ev.rawY - lastY
                    lastX = ev.rawX; lastY = ev.rawY
                }
            }
            return true
        }
    }
}
