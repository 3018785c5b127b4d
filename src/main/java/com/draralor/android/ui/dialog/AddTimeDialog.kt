/*
 * Shows a dialog for buying extra talk time or room time, paid with either of two currencies
 * picked by two toggle views. On first use in each mode the option list is loaded through ChatVM
 * and cached in parallel label lists, so spinner position i maps to the same item in every list.
 * show binds views each time and resets the shared spinner adapter to the current mode's labels.
 * Confirm first charges through ChatVM; only in its callback does SealMicServiceVM extend the live
 * room, and only then does the dialog close.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.TimeRespItem
import com.draralor.android.resp.log
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class AddTimeDialog(
    private val context: Context,
    private val draralorRoomId: String,
    private val liveRoomId: String,
    private val chatVM: ChatVM,
    private val chatServiceVM: SealMicServiceVM
) {

    /**
     * One DialogLayer per instance, so calling show again reuses the same content view and rebinds
     * its listeners rather than building a new dialog.
     */
    private val layer: DialogLayer = AnyLayer.dialog(context)

    init {
        layer.contentView(R.layout.layout_add_time)
            .animStyle(DialogLayer.AnimStyle.ALPHA)
            .backgroundDimDefault()
    }

    /**
     * Cached option lists; an empty list means not yet loaded and triggers a fetch in show.
     */
    private var talkTimeItems = listOf<TimeRespItem>()
    private var roomTimeItems = listOf<TimeRespItem>()

    /**
     * Each label list is filled in the same loop as its item list, keeping indexes aligned, and is
     * only appended to, never cleared.
     */
    private val talkTimeLabels = mutableListOf<String>()
    private val roomTimeLabels = mutableListOf<String>()

    private val talkMoneyLabels = mutableListOf<String>()
    private val talkDiamondLabels = mutableListOf<String>()

    private val roomMoneyLabels = mutableListOf<String>()
    private val roomDiamondLabels = mutableListOf<String>()

    /**
     * A single adapter serves both modes; show clears it before adding the labels of the requested
     * mode.
     */
    private val adapter = ArrayAdapter<String>(context, R.layout.spinner_item_select)

    init {
        adapter.setDropDownViewResource(R.layout.spinner_item_select)
    }

    /**
     * timeType "talkTime" selects the talk branch; any other value falls into the room branch,
     * though the spinner listener only updates the price for exactly "roomTime".
     */
    fun show(timeType: String) {

        layer.bindData(object : Layer.DataBinder {
            override fun bindData(layer: Layer) {

                // These are locals of one bind pass, captured by every listener below, so they
                // reset to the first option and the first currency each time the dialog is shown.
                var selectIndex = 0
                var payType = 1 //默认ai币

                val tvTitle = layer.getView<TextView>(R.id.tv_title)
                val btnConfirm = layer.getView<TextView>(R.id.btn_confirm)

                val tvMoney = layer.getView<TextView>(R.id.tv_money)
                val tvAi = layer.getView<TextView>(R.id.tv_AI)
                val tvZS = layer.getView<TextView>(R.id.tv_ZS)

                tvAi?.setBackgroundResource(R.drawable.bg_gradient_btn)
                tvZS?.setBackgroundResource(R.drawable.round_box_4dp)

                // The balance callback writes into the two currency toggles, so those views show
                // amounts rather than fixed labels.
                chatVM.balance {
                    tvAi?.text = it.money
                    tvZS?.text = it.diamond
                }

                val spinner = layer.getView<Spinner>(R.id.spinner)

                spinner?.adapter = adapter


                // Keeps selectIndex in step with the spinner and shows the price of that option in
                // the active currency; the size checks skip the update while the label lists are
                // still empty before the fetch returns.
                spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {


                        // AdapterView may report a negative position for no selection, which would
                        // otherwise corrupt selectIndex.
                        if (position < 0) {
                            return
                        }
                        selectIndex = position
                        if (timeType == "talkTime") {

                            if (payType == 1 && position < talkMoneyLabels.size) {
                                tvMoney?.text = talkMoneyLabels[position]

                            } else if (payType == 2 && position < talkDiamondLabels.size) {
                                tvMoney?.text = talkDiamondLabels[position]

                            }
                        } else if (timeType == "roomTime") {

                            if (payType == 1 && position < roomMoneyLabels.size) {
                                tvMoney?.text = roomMoneyLabels[position]

                            } else if (payType == 2 && position < roomDiamondLabels.size) {
                                tvMoney?.text = roomDiamondLabels[position]

                            }
                        }

                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        log("onNothingSelected")
                    }

                }
                // Resets the spinner to the first option, matching selectIndex.
                spinner?.setSelection(selectIndex)

                if (timeType == "talkTime") {
                    tvTitle?.text = "说话时长"


                    // Switching currency redraws both toggles and reprices the current selection,
                    // e.g. with selectIndex 2 and three loaded items it shows the money label at
                    // index 2.
                    tvAi?.setOnClickListener(ThrottleClickListener {
                        tvAi.setBackgroundResource(R.drawable.bg_gradient_btn)
                        tvZS?.setBackgroundResource(R.drawable.round_box_4dp)
                        payType = 1
                        if (talkMoneyLabels.isNotEmpty() && selectIndex < talkMoneyLabels.size) {
                            tvMoney?.text = talkMoneyLabels[selectIndex]
                        }
                    })

                    tvZS?.setOnClickListener(ThrottleClickListener {

                        tvZS.setBackgroundResource(R.drawable.bg_gradient_btn)
                        tvAi?.setBackgroundResource(R.drawable.round_box_4dp)

                        payType = 2


                        if (talkDiamondLabels.isNotEmpty() && selectIndex < talkDiamondLabels.size) {
                            tvMoney?.text = talkDiamondLabels[selectIndex]
                        }

                    })

                    // Clearing before the possibly asynchronous addAll stops labels from the other
                    // mode or an earlier show from remaining in the list.
                    adapter.clear()

                    // The fetch callback fills the caches and the adapter together, so the spinner
                    // shows nothing until the response arrives; later shows reuse the cached
                    // labels directly.
                    if (talkTimeItems.isEmpty()) {

                        chatVM.talkTimeList {
                            talkTimeItems = it

                            for (talkTimeItem in talkTimeItems) {
                                talkTimeLabels.add("${talkTimeItem.time_num}秒")
                                talkMoneyLabels.add("${talkTimeItem.money}AI币")
                                talkDiamondLabels.add("${talkTimeItem.money_zs}黄钻")
                            }
                            adapter.addAll(talkTimeLabels)
                        }

                    } else {
                        adapter.addAll(talkTimeLabels)
                    }

                    // Both calls use the item at selectIndex when tapped. The live room call only
                    // runs from the callback of the first call.
                    btnConfirm?.setOnClickListener(ThrottleClickListener {

                        // getOrNull makes a tap do nothing when the list is empty or the index is
                        // out of range.
                        val talkTimeItem = talkTimeItems.getOrNull(selectIndex) ?: return@ThrottleClickListener
                        chatVM.addTalkTime(
                            draralorRoomId,
                            talkTimeItem.id,
                            pay_type = payType
                        ) {

                            chatServiceVM.addTalkTime(
                                liveRoomId, talkTimeItem.time_num
                            ) {
                                layer.dismiss()
                            }
                        }

                    })

                } else {
                    tvTitle?.text = "房间时长"
                    // Same currency toggle logic as the talk branch, reading the room price lists.
                    tvAi?.setOnClickListener(ThrottleClickListener {
                        tvAi.setBackgroundResource(R.drawable.bg_gradient_btn)
                        tvZS?.setBackgroundResource(R.drawable.round_box_4dp)

                        payType = 1
                        if (roomMoneyLabels.isNotEmpty() && selectIndex < roomMoneyLabels.size) {
                            tvMoney?.text = roomMoneyLabels[selectIndex]
                        }
                    })

                    tvZS?.setOnClickListener(ThrottleClickListener {

                        tvZS.setBackgroundResource(R.drawable.bg_gradient_btn)
                        tvAi?.setBackgroundResource(R.drawable.round_box_4dp)

                        payType = 2


                        if (roomDiamondLabels.isNotEmpty() && selectIndex < roomDiamondLabels.size) {
                            tvMoney?.text = roomDiamondLabels[selectIndex]
                        }


                    })

                    adapter.clear()

                    // Room options are cached like talk options, with a minutes suffix on each
                    // label.
                    if (roomTimeItems.isEmpty()) {
                        chatVM.roomTimeList {

                            roomTimeItems = it

                            for (roomTimeItem in roomTimeItems) {
                                roomTimeLabels.add("${roomTimeItem.time_num}分")
                                roomMoneyLabels.add("${roomTimeItem.money}AI币")
                                roomDiamondLabels.add("${roomTimeItem.money_zs}黄钻")
                            }

                            adapter.addAll(roomTimeLabels)

                        }
                    } else {
                        adapter.addAll(roomTimeLabels)
                    }


                    btnConfirm?.setOnClickListener(ThrottleClickListener {

                        // The charge uses the item id and chosen currency; for example time_num 5
                        // is then sent to the live room as 300.
                        val roomTimeItem = roomTimeItems.getOrNull(selectIndex) ?: return@ThrottleClickListener
                        chatVM.addRoomTime(
                            draralorRoomId, roomTimeItem.id, pay_type = payType
                        ) {
                            // room time is sent to the live room in seconds
                            chatServiceVM.addRoomTime(
                                liveRoomId, roomTimeItem.time_num * 60
                            ) {
                                layer.dismiss()
                            }
                        }
                    })
                }

                // Closing only dismisses the layer; the caches and adapter stay filled for the
                // next show.
                layer.getView<TextView>(R.id.btn_close)?.setOnClickListener(ThrottleClickListener {

                    layer.dismiss()
                })


            }
        })
        // Shows the layer after the binder is registered, so the views are bound from this call's
        // timeType.
        layer.show()
    }

}
