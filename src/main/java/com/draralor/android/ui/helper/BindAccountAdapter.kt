/*
 * Binds each bound-account row of the picker dialog. Each row shows the account name and a
 * shortened region label, and its colours and icon follow the select flag. Tapping a row marks it
 * as the only selected one and stores it in the dialog's selectedAccount. The colours come from
 * the dialog, so rows and dialog share one palette.
 */
package com.draralor.android.ui.helper

import android.annotation.SuppressLint
import com.draralor.android.R
import com.draralor.android.resp.BindAccountItem
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.draralor.android.databinding.ItemRvEnterNameDialogBinding
import app.chat.mic.ThrottleClickListener

class BindAccountAdapter(
    layoutId: Int,
    private val dialog: BindAccountDialog
) : BaseRVAdapter<BindAccountItem>(layoutId) {
    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: BaseVH, data: BindAccountItem, position: Int) {
        // The cast relies on the dialog passing R.layout.item_rv_enter_name_dialog as layoutId.
        val binding = holder.vhBinding as ItemRvEnterNameDialogBinding

        // 设置数据
        binding.tvName.text = data.name

        // 设置点击事件
        holder.itemView.setOnClickListener(ThrottleClickListener {
            // Clearing every flag first keeps at most one row selected. The position used here is
            // the index captured when this row was bound.
            dataList.forEach { it.select = false }  // 让所有 item 取消选中
            dataList[position].select = true       // 只选中当前点击的 item
            dialog.selectedAccount = data          // 记录选中的账号
            // Every row is redrawn because the row selected before must switch back to
            // normalColor.
            notifyDataSetChanged()                // 刷新列表
        })

        // 根据 select 状态更新 UI
        if (data.select) {
            // The name and region labels use the same colour so a selected row is highlighted as a
            // whole.
            binding.tvQufu.setTextColor(dialog.selectColor)
            binding.tvName.setTextColor(dialog.selectColor)
            binding.ivSelect.setImageResource(R.drawable.yes)
        } else {
            binding.tvQufu.setTextColor(dialog.normalColor)
            binding.tvName.setTextColor(dialog.normalColor)
            binding.ivSelect.setImageResource(R.drawable.no)
        }

        // 设置区域文字
        when (data.qufu) {
            "微信区" -> binding.tvQufu.text = "微信"
            "QQ区" -> binding.tvQufu.text = "QQ"
        }
    }



}
