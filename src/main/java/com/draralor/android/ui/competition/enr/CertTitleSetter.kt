/*
 * Sets the title of a credential layer from the type fixed at construction.
 */
package com.draralor.android.ui.competition.enr

import android.widget.TextView
import com.draralor.android.R
import per.goweii.anylayer.Layer

/**
 * 按 type 设置凭证弹窗的标题文案。
 */
class CertTitleSetter(
    private val type: Int
) : Layer.DataBinder {
    override fun bindData(layer: Layer) {
        // Only types 1, 2 and 3 have their own titles; any other value gets the fallback, and a
        // missing title view is skipped.
        layer.getView<TextView>(R.id.title)?.text = when (type) {
            1 -> "我的凭证"
            2 -> "对手凭证"
            3 -> "裁判凭证"
            else -> "赛事凭证"
        }
    }
}
