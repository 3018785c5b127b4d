/*
 * Shows a bottom dialog where the user picks either all heroes or one name from a filterable list,
 * then reports the pick through onSelect. Callers run init(), which fills the row adapter with one
 * HeroBean per name. bindView wires the rows, the two option rows with their paired check icons,
 * the search field and the two buttons. The shared selectHero field is written by all-heroes
 * clicks and by row binding, and read when either button closes the dialog. Typing in autoText
 * rebuilds the adapter list from dataList.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.DialogCreateRoomHeroBinding
import com.draralor.android.databinding.ItemChooseSpheroBinding
import com.brirotia.dialog.base.BaseBottomDialog
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

/**
 * dataList is the unfiltered source for both init and the text filter, and it is never changed
 * here.
 */
class ChooseSpHeroDialog(context: Context, val dataList: List<String>, val onSelect: (String) -> Unit) : BaseBottomDialog<DialogCreateRoomHeroBinding>(context) {
    /**
     * Value passed to onSelect by both confirm and cancel until a bound row with select set
     * overwrites it; choosing all heroes sets it back.
     */
    var selectHero = "不限制"

    override fun bindView() {
        // Both colors are parsed once per bindView call and shared by every bound row.
        val selectColor = Color.parseColor("#FBB152")
        val normalColor = Color.parseColor("#979797")
        val adapter = object : BaseRVAdapter<HeroBean>(R.layout.item_choose_sphero) {
            override fun onBindView(holder: BaseVH, data: HeroBean, position: Int) {
                val item = holder.vhBinding as ItemChooseSpheroBinding
                item.tvName.text = data.name
                // A row click also marks the specific-hero option, but selectHero changes only
                // when a row with select set is next bound.
                holder.itemView.setOnClickListener(ThrottleClickListener {
                    // 单选处理
                    singleChoice(position)
                    dgBinding.secondIconView.setImageResource(R.mipmap.icon_chose)
                    dgBinding.firstIconView.setImageResource(R.drawable.icon_chose_border)
                })
                // Binding can run again as rows scroll and are reused, so selectHero follows
                // whichever selected row was bound last.
                if (data.select) {
                    selectHero = data.name
                    item.tvName.setTextColor(selectColor)
                    item.iconImage.setImageResource(R.mipmap.img_chose)
                } else {
                    item.tvName.setTextColor(normalColor)
                    // Resource 0 leaves the check image empty, which clears an image a reused
                    // holder may still show from an earlier row.
                    item.iconImage.setImageResource(0)
                }
            }
        }
        dgBinding.rvHero.adapter = adapter
        // Cancel dismisses before calling onSelect, just as confirm does, so the callback runs
        // after the dialog is closed.
        dgBinding.tvCancel.setOnClickListener(ThrottleClickListener {
            dismiss()
            onSelect(selectHero)
        })
        // At start the all-heroes icon is checked. The two icons are always set as a pair, one
        // checked and one bordered.
        dgBinding.firstIconView.setImageResource(R.mipmap.icon_chose)
        dgBinding.secondIconView.setImageResource(R.drawable.icon_chose_border)
        dgBinding.llUseAllHero.setOnClickListener(ThrottleClickListener {
            selectHero = "不限制"
            dgBinding.firstIconView.setImageResource(R.mipmap.icon_chose)
            dgBinding.secondIconView.setImageResource(R.drawable.icon_chose_border)
        })
        // Only the icons change here. selectHero keeps its value until a selected row binds.
        dgBinding.llUseSpHero.setOnClickListener(ThrottleClickListener {
            dgBinding.secondIconView.setImageResource(R.mipmap.icon_chose)
            dgBinding.firstIconView.setImageResource(R.drawable.icon_chose_border)
        })
        dgBinding.tvConfirm.setOnClickListener(ThrottleClickListener {
            dismiss()
            onSelect(selectHero)
        })
        // 输入焦点监听，当前已选择第二步
        dgBinding.autoText.onFocusChangeListener = HeroFocusListener(dgBinding)
        dgBinding.autoText.setOnClickListener(ThrottleClickListener {
            dgBinding.secondIconView.setImageResource(R.mipmap.icon_chose)
            dgBinding.firstIconView.setImageResource(R.drawable.icon_chose_border)
        })
        dgBinding.autoText.addTextChangedListener(FilterTextWatcher(adapter, this))
    }

    /**
     * Builds the dialog first (create() runs bindView once), as the callers run it before show();
     * it fills the adapter that bindView sets. Each name in dataList becomes one row, so duplicate
     * names give duplicate rows.
     */
    fun init() {
        create()
        val mList = ArrayList<HeroBean>().apply {
            for (index in dataList) {
                add(HeroBean(index))
            }
        }
        (dgBinding.rvHero.adapter as BaseRVAdapter<HeroBean>).setDataList(mList)
    }

    class HeroFocusListener(private val binding: DialogCreateRoomHeroBinding) : View.OnFocusChangeListener {
        /**
         * Losing focus changes nothing, so the icons stay as they were last set.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                binding.secondIconView.setImageResource(R.mipmap.icon_chose)
                binding.firstIconView.setImageResource(R.drawable.icon_chose_border)
            }
        }
    }

    class FilterTextWatcher(private val adapter: BaseRVAdapter<HeroBean>, private val dialog: ChooseSpHeroDialog) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The list is cleared first; an empty query restores every name.
            adapter.dataList.clear()
            if (s.toString().isNotEmpty()) {
                // Matching is a case-sensitive substring test. With names Alpha, Beta and Alfa,
                // typing "Al" keeps Alpha and Alfa, while "al" keeps none.
                val newData = dialog.dataList.filter {
                    it.contains(s.toString())
                }
                // New HeroBean objects are built from names only, so state held by earlier row
                // objects is not carried into the filtered list.
                val resultData = ArrayList<HeroBean>()
                for (name in newData) {
                    resultData.add(HeroBean(name))
                }
                adapter.setDataList(resultData)
            } else {
                val allData = ArrayList<HeroBean>()
                for (name in dialog.dataList) {
                    allData.add(HeroBean(name))
                }
                adapter.setDataList(allData)
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    /**
     * Layout resource for this dialog, whose views are reached through dgBinding above.
     */
    override fun layout(): Int {
        return R.layout.dialog_create_room_hero
    }
}
