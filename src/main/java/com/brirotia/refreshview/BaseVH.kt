/*
 * Keeps a row's data binding, whose root becomes the item view.
 */
package com.brirotia.refreshview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseVH(val vhBinding: ViewDataBinding) : RecyclerView.ViewHolder(vhBinding.root)
