/*
 * A popup that slides up from below so the user can pick a gift quantity from a fixed list or type
 * in another number. Call chooseCount after the content view exists. It stores the callback,
 * builds the adapter once, attaches it to the list and fills it with six preset counts. Tapping a
 * row calls singleChoice and passes that row's count to the stored callback. The "other" link
 * closes the popup and opens a numeric editor whose value goes to otherCountClick instead.
 */
package com.draralor.android.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvGiftSendcountBinding
import com.draralor.android.ui.chat.resp.GiftCountBean
import com.brirotia.dialog.base.MyOutLine
import com.brirotia.dialog.base.dp2px
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import razerdp.basepopup.BasePopupWindow

class GiftSendCountPop(dialog: Dialog) : BasePopupWindow(dialog) {
    var adapter: BaseRVAdapter<GiftCountBean>? = null
    /**
     * Kept as a field rather than captured by the adapter, so the adapter, which is built only
     * once, always calls the callback from the latest chooseCount call.
     */
    private var countCallback: ((count: Int) -> Unit)? = null

    init {
        setContentView(R.layout.dialog_pop_gift_send_count)
        // The alpha byte 0x80 in this ARGB string makes a half-transparent black layer behind the
        // popup.
        setBackgroundColor(Color.parseColor("#80000000"))
    }

    override fun onViewCreated(contentView: View) {
        val layGift = contentView.findViewById<LinearLayout>(R.id.lay_gift)
        layGift?.let {
            val cornerRadius = dp2px(it.context, 8f).toFloat()
            val outlineProvider = MyOutLine(cornerRadius)
            outlineProvider.setClipBottom(false)
            // Clipping has to be switched on, or the outline provider's 8 dp rounded corners would
            // not cut off the children.
            it.clipToOutline = true
            it.outlineProvider = outlineProvider
        }

    }

    override fun onCreateShowAnimation(): Animation {
        // The fade-in is built but not used; only the slide is returned.
        AlphaAnimation(0.0f, 1.0f).setDuration(300)

        // The panel starts 175 dp below its resting place and moves up to offset 0 over 300 ms.
        val distance = dp2px(context, 175f)
        val rv = TranslateAnimation(
            0f,
            0f, distance.toFloat(), 0f
        )
        rv.setDuration(300)

        return rv
    }

    override fun onCreateDismissAnimation(): Animation {
        // Closing only fades the popup out; it does not slide back down.
        val alphaAnimation = AlphaAnimation(1.0f, 0f)
        alphaAnimation.setDuration(300)
        return alphaAnimation
    }

    fun chooseCount(callback: (count: Int) -> Unit, otherCountClick: (count: Int) -> Unit) {

        countCallback = callback
        // The adapter is created only once and reused on later calls.
        if (adapter == null) {
            adapter = object : BaseRVAdapter<GiftCountBean>(R.layout.item_rv_gift_sendcount) {
                override fun onBindView(holder: BaseVH, data: GiftCountBean, position: Int) {
                    var bindView: ItemRvGiftSendcountBinding =
                        holder.vhBinding as ItemRvGiftSendcountBinding

                    bindView.tvCount.text = data.count.toString()
                    bindView.tvDesc.text = data.desc
                    holder.itemView.setOnClickListener(ThrottleClickListener {
                        singleChoice(position)
                        countCallback?.invoke(data.count)
                    })

                    // Both branches set the background, so a recycled view never keeps another
                    // row's gray.
                    if (data.select) {
                        holder.itemView.setBackgroundColor(Color.GRAY)
                    } else {
                        holder.itemView.setBackgroundColor(Color.WHITE)
                    }

                }

            }
        }

        contentView.findViewById<RecyclerView>(R.id.rv)?.adapter = adapter

        // Each call passes new beans, so selection flags on the old beans are dropped.
        adapter?.setDataList(
            mutableListOf<GiftCountBean>(
                GiftCountBean(1, "一生一世"),
                GiftCountBean(3, "三生三世"),
                GiftCountBean(10, "十全十美"),
                GiftCountBean(66, "一切顺利"),
                GiftCountBean(188, "要抱抱"),
                GiftCountBean(520, "我爱你"),
            )
        )

        contentView.findViewById<TextView>(R.id.tv_choose_other)
            ?.setOnClickListener(ThrottleClickListener {
                // The popup is closed first, so it is not left open under the editor.
                dismiss()

                val simpleEditDialog = SimpleEditDialog(context)
                simpleEditDialog.dgBinding.edit.inputType = InputType.TYPE_CLASS_NUMBER
                // Digits only, at most 4 of them, keeps the entry between 0 and 9999, so toInt
                // cannot overflow.
                simpleEditDialog.dgBinding.edit.filters =
                    arrayOf<InputFilter.LengthFilter>(InputFilter.LengthFilter(4))
                simpleEditDialog.showEditor("其他数量", "请输入其他数量"){
                    otherCountClick(it.toInt())
                }

            })
    }
}
