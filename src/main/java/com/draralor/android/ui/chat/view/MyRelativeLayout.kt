/*
 * Zeroes the top inset before the standard RelativeLayout handling, so fitting system windows
 * applies no top padding.
 */
package com.draralor.android.ui.chat.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout

class MyRelativeLayout(mContext: Context, attributeSet: AttributeSet?): RelativeLayout(mContext, attributeSet) {
    override fun fitSystemWindows(insets: Rect?): Boolean {
        insets?.top = 0
        return super.fitSystemWindows(insets)
    }
}
