// Stand-in for AnyLayer's PopupLayer (per.goweii.anylayer.popup.PopupLayer), a library no registry
// serves: a layer whose content is placed next to a target view (above or below it, aligned
// horizontally). align is called here only under its short name M0.
package per.goweii.anylayer.popup

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import per.goweii.anylayer.dialog.DialogLayer

class PopupLayer(private val target: View) : DialogLayer(target.context) {
    class Align {
        enum class Direction { HORIZONTAL, VERTICAL }
        enum class Horizontal { CENTER, TO_LEFT, TO_RIGHT, ALIGN_LEFT, ALIGN_RIGHT }
        enum class Vertical { CENTER, ABOVE, BELOW, ALIGN_TOP, ALIGN_BOTTOM }
    }

    private var horizontal = Align.Horizontal.CENTER
    private var vertical = Align.Vertical.BELOW

    /** align(direction, horizontal, vertical, inside): where the content sits against the target. */
    fun M0(
        direction: Align.Direction,
        horizontal: Align.Horizontal,
        vertical: Align.Vertical,
        inside: Boolean
    ): PopupLayer {
        // This stub keeps only the horizontal and vertical alignment and ignores the direction and
        // inside arguments, while AnyLayer's align uses all four when it places the popup.
        this.horizontal = horizontal
        this.vertical = vertical
        return this
    }

    init {
        cancelableOnTouchOutside(true)
    }

    override fun place(view: View) {
        val lp = view.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.TOP or Gravity.START
        view.layoutParams = lp
        view.visibility = View.INVISIBLE
        view.post {
            val frame = container ?: return@post
            val t = IntArray(2).also { target.getLocationInWindow(it) }
            val f = IntArray(2).also { frame.getLocationInWindow(it) }
            val left = t[0] - f[0]
            val top = t[1] - f[1]
            view.x = when (horizontal) {
                Align.Horizontal.CENTER -> left + (target.width - view.width) / 2f
                Align.Horizontal.TO_LEFT -> left - view.width.toFloat()
                Align.Horizontal.TO_RIGHT -> left + target.width.toFloat()
                Align.Horizontal.ALIGN_LEFT -> left.toFloat()
                Align.Horizontal.ALIGN_RIGHT -> left + target.width - view.width.toFloat()
            }
            view.y = when (vertical) {
                Align.Vertical.ABOVE -> top - view.height.toFloat()
                Align.Vertical.BELOW -> top + target.height.toFloat()
                Align.Vertical.CENTER -> top + (target.height - view.height) / 2f
                Align.Vertical.ALIGN_TOP -> top.toFloat()
                Align.Vertical.ALIGN_BOTTOM -> top + target.height - view.height.toFloat()
            }
            view.visibility = View.VISIBLE
        }
    }
}
