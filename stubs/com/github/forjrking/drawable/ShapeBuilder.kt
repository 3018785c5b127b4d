// Stand-in for DrawableDsl's ShapeBuilder (com.github.forjrking.drawable.ShapeBuilder), a library
// no registry serves: builds the rectangle GradientDrawable the calls describe. The app calls its
// members only under their short names; sizes are in dp.
package com.github.forjrking.drawable

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class ShapeBuilder {
    private val drawable = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }

    private fun dp(value: Float) = value * Resources.getSystem().displayMetrics.density

    /** Corner radius of all four corners. */
    fun e(radius: Float): ShapeBuilder {
        drawable.cornerRadius = dp(radius)
        return this
    }

    /** Corner radii: left-top, right-top, left-bottom, right-bottom. */
    fun d(leftTop: Float, rightTop: Float, leftBottom: Float, rightBottom: Float): ShapeBuilder {
        val lt = dp(leftTop)
        val rt = dp(rightTop)
        val lb = dp(leftBottom)
        val rb = dp(rightBottom)
        drawable.cornerRadii = floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb)
        return this
    }

    /** Solid fill colour, as "#RRGGBB" or "#AARRGGBB". */
    fun f(color: String): ShapeBuilder {
        drawable.setColor(Color.parseColor(color))
        return this
    }

    /** Stroke of the given colour and width. */
    fun h(color: String, width: Float): ShapeBuilder {
        drawable.setStroke(Math.round(dp(width)).coerceAtLeast(1), Color.parseColor(color))
        return this
    }

    fun a(): Drawable = drawable
}
