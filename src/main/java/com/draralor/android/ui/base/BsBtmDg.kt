package com.draralor.android.ui.base

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet on a plain layout, set at construction so its views can be found before it shows.
 * On show: bindViewOnce the first time, then bindViewEveryTime and bindData every time.
 */
open class BsBtmDg(context: Context?, @LayoutRes layoutId: Int) : BottomSheetDialog(context!!) {
    private var boundOnce = false
    private val cachedViews = SparseArray<View>()

    init {
        setContentView(layoutId)
    }

    open fun bindViewOnce() {}

    open fun bindViewEveryTime() {}

    open fun bindData() {}

    override fun show() {
        if (!boundOnce) {
            boundOnce = true
            bindViewOnce()
        }
        bindViewEveryTime()
        bindData()
        super.show()
    }

    fun <T : View> findView(id: Int): T? = findViewById(id)

    fun <T : View> findChildView(id: Int): T? = findViewById(id)

    fun findTextView(id: Int): TextView? = findViewById(id)

    fun findImageView(id: Int): ImageView? = findViewById(id)

    fun findRecyclerView(id: Int): RecyclerView? = findViewById(id)

    /** findViewById, remembered after the first lookup that finds the view. */
    fun findCachedViewById(id: Int): View? =
        cachedViews[id] ?: findViewById<View>(id)?.also { cachedViews.put(id, it) }
}
