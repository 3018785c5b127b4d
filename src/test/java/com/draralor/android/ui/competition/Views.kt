package com.draralor.android.ui.competition

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirotia.refreshview.BaseRVAdapter

/** The shown view under [root] whose text is [s] (a user finds a button by its word). */
fun View.withText(s: String): View? = when {
    !isShown -> null
    this is TextView && text.toString() == s -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(s) }
    else -> null
}

/** The rows a list holds (the test screen is short, so not all are laid out). */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.rows(): List<T> = (adapter as BaseRVAdapter<T>).dataList

/** Row [i] as shown: the list scrolled to it and laid out (the test screen is short). */
fun RecyclerView.row(i: Int): View {
    scrollToPosition(i)
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 800)
    return findViewHolderForAdapterPosition(i)!!.itemView
}
