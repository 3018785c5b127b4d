/*
 * Shows a mutable list of rows in a RecyclerView, inflating each row's layout through data binding
 * and handing the binding step to subclasses. In plain mode every row shares itemLayoutRes: the
 * row object is set into the binding variable numbered BR_ID, and then onBindView runs. In
 * view-type mode the layout comes from the wrapper whose viewType matches, and
 * onBindViewByViewType does the binding. The choice helpers change the select flag only on rows
 * that are RVChooseBean, then refresh the whole list.
 */
package com.brirotia.refreshview

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * With useViewType, every adapter position is its own view type, so a holder is reused only for
 * the same position; wrapper viewType values are therefore matched against positions.
 */
abstract class BaseRVAdapter<DataBean>(@LayoutRes private val itemLayoutRes: Int,
                                       private val BR_ID: Int = 0,
                                       private val useViewType: Boolean = false,
                                       private val viewTypeWrappers: MutableList<ViewTypeWrapper>? = null
) : RecyclerView.Adapter<BaseVH>() {

    var dataList = mutableListOf<DataBean>()
        set(value) {
            field = value
            // Assignment keeps the caller's list object itself, so later add or remove calls
            // change that same list; the full refresh is needed because no diff is computed.
            notifyDataSetChanged()
        }

    /** The form the callers use to replace the rows. */
    @JvmName("replaceDataList")
    fun setDataList(list: MutableList<DataBean>) {
        // JvmName avoids a clash with the property's own setter, which already compiles to
        // setDataList; assigning the property here still triggers its notifying setter.
        dataList = list
    }

    fun add(data: DataBean) {
        // The size before adding is the new row's index, e.g. 3 rows means it lands at 3.
        val positionStart = dataList.size
        dataList.add(data)
        notifyItemInserted(positionStart)
    }

    fun addAll(list: List<DataBean>) {
        val positionStart = dataList.size
        // addAll returns false for an empty list, so nothing is notified then.
        if (dataList.addAll(list)) {
            notifyItemRangeInserted(positionStart, list.size)
        }
    }

    fun clear() {
        dataList.clear()
        notifyDataSetChanged()
    }

    /**
     * 移除指定一个数据,悠着用，千万不要用for来循环删除哟！！！
     */
    fun remove(pos: Int) {
        // An out-of-range position is ignored without a notification.
        if (pos in 0..(dataList.size - 1)) {
            dataList.removeAt(pos)
            this.notifyItemRemoved(pos)
        }
    }

    /**
     * 多选时的点击事件，需要继承于{@link com.brirotia.refreshview.RVChooseBean}
     */
    fun multipleChoice(pos: Int) {
        // Only an empty list returns early; pos must still be a valid index.
        if (dataList.isEmpty()) return
        if (dataList[pos] is RVChooseBean) {
            (dataList[pos] as RVChooseBean).select = !(dataList[pos] as RVChooseBean).select
        }
        // Refreshes even when the row is not an RVChooseBean.
        notifyDataSetChanged()
    }

    /**
     * 多选时，获取选中的数据
     */
    fun getMultipleChoiceData(): MutableList<DataBean> {
        var list = mutableListOf<DataBean>()
        dataList.forEach {
            // Rows that are not RVChooseBean are never returned.
            if (it is RVChooseBean && it.select) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * 单选时的点击事件，需要继承于{@link com.brirotia.refreshview.RVChooseBean}
     * 注意该方法页面一进来默认不选中，因此需要外部调用{@link setSinglePositionSelect}进行默认选中
     */
    fun singleChoice(pos: Int) {
        if (dataList.isEmpty()) return
        // Clearing every flag first leaves the row at pos as the only one selected.
        dataList.forEach {
            if (it is RVChooseBean) {
                it.select = false
            }
        }
        if (dataList[pos] is RVChooseBean) {
            (dataList[pos] as RVChooseBean).select = true
        }
        notifyDataSetChanged()
    }

    /**
     * 单选时，获取已选中的数据；未选中时为 null
     */
    fun getCurrentSingleSelectData(): DataBean? = dataList.getOrNull(getCurrentSingleSelectPosition())

    /**
     * 单选时，获取已选中的数据下标
     */
    fun getCurrentSingleSelectPosition(): Int {
        // -1 means nothing is selected; getCurrentSingleSelectData turns it into null through
        // getOrNull.
        if (dataList.isNullOrEmpty()) return -1
        var index = -1
        dataList.forEachIndexed { index1, dataBean ->
            if (dataBean is RVChooseBean) {
                if (dataBean.select) {
                    // If several rows are flagged, the last one wins, e.g. rows 1 and 4 give 4.
                    index = index1
                }
            }
        }
        return index
    }

    /**
     * 单选时，设置需要的默认选中项，注意，不能小于0
     */
    fun setSinglePositionSelect(pos: Int) {
        if (dataList.isEmpty()) return
        // A position past the end falls back to row 0, e.g. 3 rows and pos 5 selects row 0.
        if (pos > (dataList.size - 1)) {
            dataList.forEach {
                if (it is RVChooseBean) {
                    it.select = false
                }
            }
            if (dataList[0] is RVChooseBean) {
                (dataList[0] as RVChooseBean).select = true
            }
            notifyDataSetChanged()
            return
        }
        dataList.forEach {
            if (it is RVChooseBean) {
                it.select = false
            }
        }
        if (dataList[pos] is RVChooseBean) {
            (dataList[pos] as RVChooseBean).select = true
        }
        notifyDataSetChanged()
    }

    /**
     * With useViewType, every adapter position is its own view type, so a holder is reused only
     * for the same position; wrapper viewType values are therefore matched against positions.
     */
    override fun getItemViewType(position: Int): Int {
        // The default type is the same for every row, so all rows share one layout and any holder
        // can be reused.
        return if (useViewType) position else super.getItemViewType(position)
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * 子类必须实现来处理数据绑定
     */
    @Throws(IllegalAccessException::class)
    abstract fun onBindView(holder: BaseVH, data: DataBean, position: Int)

    /**
     * viewType使用时，子类重写来处理数据绑定
     */
    open fun onBindViewByViewType(
        holder: BaseVH, data: DataBean, position: Int,
        viewTypeWrappers: MutableList<ViewTypeWrapper>
    ) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        if (useViewType) {
            if (viewTypeWrappers != null) {
                // The first wrapper whose viewType matches wins if several share it.
                viewTypeWrappers!!.forEach {
                    if (viewType == it.viewType) {
                        return BaseVH(
                            DataBindingUtil.inflate<ViewDataBinding>(
                                LayoutInflater.from(parent.context), it.viewTypeLayout, parent, false
                            )
                        )
                    }
                }
            }
            // Reached when the wrapper list is null or no wrapper matches.
            throw RuntimeException("useViewType == true ,but can not impl")
        }
        return BaseVH(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), itemLayoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (useViewType) {
            if (viewTypeWrappers != null) {
                onBindViewByViewType(holder, dataList[position], position, viewTypeWrappers!!)
            }
        } else {
            try {
                // The variable is filled from bindingAdapterPosition, while onBindView receives
                // position. Running pending bindings at once fills the views before onBindView
                // changes them.
                holder.vhBinding.setVariable(BR_ID, dataList[holder.bindingAdapterPosition])
                holder.vhBinding.executePendingBindings()
                onBindView(holder, dataList[position], position)
            } catch (e: Exception) {
                // Any exception, including one from onBindView, is logged and dropped, so the row
                // keeps whatever was bound before it.
                Log.e("【BaseRVAdapter ERROR】", e.message.toString())
            }
        }
    }
}
