package com.brirotia.refreshview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** A row inflated from a plain layout; bindData fills it for one item. */
abstract class BaseRVHolder<T>(parent: ViewGroup, @LayoutRes layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    abstract fun bindData(data: T, position: Int)

    fun <V : View> findViewById(id: Int): V? = itemView.findViewById(id)
}
