/*
 * A bottom-sheet dialog for choosing a gift, its receivers, a count and a currency, and then
 * sending it. Selections are kept in mutable fields that the gift list clicks, the two popups and
 * configure all write, and the send button reads them. In a room, with liveRoomId set, a send
 * first runs a room check, then charges through chatVM, then reloads the balance and broadcasts
 * through chatServiceVM. With no room, it only charges and then calls onGiftSent. Call configure
 * before the dialog is shown: the show listener keeps the preset values once, and at every other
 * show it resets the selection.
 */
package com.draralor.android.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppSettings
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvGiftBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.net.getApiService
import com.draralor.android.resp.GiftListRespItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BsBtmDg
import com.draralor.android.ui.wallet.RechargeAct
import com.draralor.android.zutils.setImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.github.forjrking.drawable.ShapeBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The draralorRoomId default of "0" is passed only on the room send path. The non-room path leaves
 * that argument out of chatVM.sendGift.
 */
@SuppressLint("SetTextI18n")
class GiftDialog(
    private val context: FragmentActivity,
    private val chatVM: ChatVM,
    private val chatServiceVM: SealMicServiceVM,
    private val draralorRoomId: String = "0",
) : BsBtmDg(context, R.layout.bs_gift) {

    /**
     * Both popups are created on first use, when their anchor view is clicked.
     */
    private val sendToPop by lazy { GiftSendToPop(this, chatServiceVM) }
    private val countPop by lazy { GiftSendCountPop(this) }

    /**
     * These are comma-separated receiver lists. The draralor ids go to chatVM.sendGift for
     * charging. The chat ids go to the room check and the room broadcast.
     */
    private var draralorUserIds = ""
    private var chatUserIds = ""
    /**
     * This is set only by configure or the receiver popup, and it is forwarded unchanged as
     * receiverLevelImgs.
     */
    private var levelImgs = ""
    /**
     * An empty value selects the non-room send path and skips the mic-member default in
     * resetFields.
     */
    var liveRoomId = ""
    private var giftId = ""
    private var giftUrl = ""
    private var giftName = ""
    private var giftCount = 1
    /**
     * This holds the selected item's is_eject and is sent to the room as giftLevel.
     */
    private var ejectFlag = 0
    /**
     * True means gold. The property callback registered in bindViewEveryTime keeps currencyType,
     * the icon and the balance text in step with this value.
     */
    private val useMoney = ObservableBoolean(true)
    private var currencyType = 1 // 1: 金币, 2: 钻石

    /**
     * This is invoked only after a successful non-room send.
     */
    private var onGiftSent: ((giftName: String, count: Int, giftUrl: String) -> Unit)? = null

    /**
     * The price column depends on currencyType, so switching currency calls notifyDataSetChanged
     * to rebind every row with the other price.
     */
    val adapter: BaseRVAdapter<GiftListRespItem> = object : BaseRVAdapter<GiftListRespItem>(R.layout.item_rv_gift) {
        override fun onBindView(holder: BaseVH, data: GiftListRespItem, position: Int) {
            val binding = holder.vhBinding as ItemRvGiftBinding
            binding.ivGift.setImage(data.show_img)
            binding.tvName.text = data.name
            if (currencyType == 1) {
                binding.tvMoneyCount.text = data.money_ai.toString()
                binding.ivMoneyType.setImageResource(R.drawable.ic_gold)
            } else if (currencyType == 2) {
                binding.tvMoneyCount.text = data.money_zs.toString()
                binding.ivMoneyType.setImageResource(R.drawable.ic_zs)
            }
            // A click records the selected gift. giftUrl joins the two image fields with a comma,
            // so show_img "a" and img_url "b" give "a,b".
            holder.itemView.setOnClickListener(ThrottleClickListener {
                singleChoice(position)
                giftId = data.id.toString()
                ejectFlag = data.is_eject
                giftUrl = data.show_img + "," + data.img_url
                giftName = data.name
            })
            // The item's select flag picks between a rounded outlined background and plain white.
            if (data.select) {
                holder.itemView.background = ShapeBuilder().apply {
                    f("#F6F6F6")
                    e(15f)
                    h("#CACACA", 1f)
                }.a()
            } else {
                holder.itemView.setBackgroundColor(Color.WHITE)
            }
        }
    }

    /**
     * The request runs on the IO dispatcher and the result is applied back in the activity's
     * lifecycleScope. The view is updated only when code is 0. useMoney is read when the response
     * arrives, so the money or diamond field matches the current currency.
     */
    private fun loadBalance() {
        context.lifecycleScope.launch {
            val resp = withContext(Dispatchers.IO) { getApiService().balance() }
            if (resp.code == 0) {
                if (useMoney.get()) {
                    findViewById<TextView>(R.id.tv_money)?.text = resp.data.money
                } else {
                    findViewById<TextView>(R.id.tv_money)?.text = resp.data.diamond
                }
            }
        }
    }

    /**
     * 获取麦上成员 无人 清空接收者 有一个人 赠送给他 多个人 赠送给除自己外的所有人
     */
    private fun checkMinMember(success: () -> Unit = {}) {
        // Each userId and draralorUserId is filtered separately against the local user's ids. For
        // example, chat ids u1, u2, u3 with self u2 become "u1,u3". With exactly one member that
        // id is kept even if it is the local user, and with none both lists are cleared.
        chatServiceVM.inMicMembers(liveRoomId) { result ->
            when (result.size) {
                0 -> {
                    draralorUserIds = ""
                    chatUserIds = ""
                }
                1 -> {
                    draralorUserIds = result[0].draralorUserId
                    chatUserIds = result[0].userId
                }
                else -> {
                    chatUserIds = result.joinToString(separator = ",") { it.userId }
                        .split(",")
                        .filter { it != AppSettings.getInstance().chatUserId }
                        .joinToString(",")
                    draralorUserIds = result.joinToString(separator = ",") { it.draralorUserId }
                        .split(",")
                        .filter { it != AppSettings.getInstance().draralorUserId }
                        .joinToString(",")
                }
            }
            // The callback runs after the id fields are written, so a send chained here reads the
            // fresh member list.
            success()
        }
    }

    /**
     * This clears the gift, count and currency back to gold and count 1. useMoney.set only
     * notifies when the value changes, so gold stays in effect without an extra reload.
     */
    private fun resetFields() {
        giftId = ""
        giftUrl = ""
        giftName = ""
        giftCount = 1
        ejectFlag = 0
        useMoney.set(true)
        findViewById<TextView>(R.id.tv_send_cnt)?.text = "1"
        // Outside a room the receiver ids are left as they were; only the room case falls back to
        // all mic members.
        if (liveRoomId.isEmpty()) return
        findViewById<TextView>(R.id.tv_to_user)?.text = "送给麦上所有人"
        checkMinMember()
    }

    private fun sendGiftRequest() {
        // Order matters: the room check runs on the chat ids first, giveGift then charges using
        // the draralor ids, and only on success is the balance reloaded and the gift broadcast to the
        // room.
        chatServiceVM.beforeSendGiftCheck(
            roomId = liveRoomId,
            userIds = chatUserIds
        ) {
            chatVM.sendGift(
                user_list = draralorUserIds,
                gift_id = giftId,
                number = giftCount,
                pay_type = currencyType,
                draralorRoomId = draralorRoomId
            ) {
                loadBalance()
                // The broadcast reuses the chat ids and passes the gift count as equalMoney.
                chatServiceVM.sendGift(
                    roomId = liveRoomId,
                    userIds = chatUserIds,
                    giftId = giftId,
                    giftUrl = giftUrl,
                    giftName = giftName,
                    equalMoney = giftCount,
                    giftLevel = ejectFlag,
                    receiverLevelImgs = levelImgs
                )
            }
        }
    }

    /**
     * This presets receivers and gift state for the next show. The receiver label text is shown
     * directly.
     */
    fun configure(
        liveRoomId: String,
        receiverName: String,
        draralorUserIds: String = "",
        chatUserIds: String = "",
        levelImgs: String = "",
        giftId: String = "",
        giftUrl: String = "",
        giftName: String = "",
        giftCount: Int = 1,
        onGiftSent: ((String, Int, String) -> Unit)? = null
    ) {
        this.liveRoomId = liveRoomId
        this.draralorUserIds = draralorUserIds
        this.chatUserIds = chatUserIds
        this.levelImgs = levelImgs
        this.giftId = giftId
        this.giftUrl = giftUrl
        this.giftName = giftName
        this.giftCount = giftCount
        // A preset gift has no list item to read is_eject from, so the flag is cleared.
        this.ejectFlag = 0
        this.findViewById<TextView>(R.id.tv_to_user)?.text = receiverName
        this.findViewById<TextView>(R.id.tv_send_cnt)?.text = "1"
        // This makes the next show listener skip resetFields once, so these values survive the
        // show.
        this.needsReset = true
        this.onGiftSent = onGiftSent
    }

    /**
     * True means the next show keeps the current state; the show listener sets it back to false
     * every time.
     */
    private var needsReset = false

    override fun bindViewEveryTime() {
        // Each show reloads the balance. It resets the selection unless configure ran before this
        // show, then clears the flag.
        setOnShowListener {
            loadBalance()
            if (!needsReset) {
                resetFields()
            }
            needsReset = false
        }
        // A dim amount of 0 leaves the screen behind the sheet undimmed.
        window?.setDimAmount(0f)
        useMoney.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Gold hides the line3 recharge entry and diamond shows it. Both branches reload
                // the balance and rebind the gift prices.
                if (useMoney.get()) {
                    findViewById<View>(R.id.line3)?.visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_money_type)?.setImageResource(R.drawable.ic_gold)
                    loadBalance()
                    currencyType = 1
                    adapter.notifyDataSetChanged()
                } else {
                    findViewById<View>(R.id.line3)?.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_money_type)?.setImageResource(R.drawable.ic_zs)
                    loadBalance()
                    currencyType = 2
                    adapter.notifyDataSetChanged()
                }
            }
        })

        // The dialog is dismissed before the recharge activity starts.
        findViewById<View>(R.id.line3)?.setOnClickListener(ThrottleClickListener {
            dismiss()
            context.startActivity(Intent(context, RechargeAct::class.java))
        })

        findViewById<View>(R.id.btn_change_money_type)?.setOnClickListener(ThrottleClickListener {
            useMoney.set(!useMoney.get())
        })

        // The receiver popup is attached only if liveRoomId is already non-empty when this runs.
        // Otherwise the label cannot be tapped.
        findViewById<TextView>(R.id.tv_to_user)?.let {
            it.background = ShapeBuilder().apply {
                e(5f)
                f("#ffffff")
                h("#979797", 1f)
            }.a()
            if (liveRoomId.isNotEmpty()) {
                it.setOnClickListener(ThrottleClickListener {
                    // The popup returns draralor ids, chat ids, level images and a display name,
                    // and the display name replaces the label text.
                    sendToPop.choose(liveRoomId) { usIds, userIds, imgs, names ->
                        this@GiftDialog.draralorUserIds = usIds
                        chatUserIds = userIds
                        levelImgs = imgs
                        it.text = names
                    }
                    sendToPop.setPopupGravity(Gravity.TOP)
                    sendToPop.showPopupWindow(it)
                })
            }
        }

        findViewById<TextView>(R.id.tv_send_cnt)?.let {
            it.background = ShapeBuilder().apply {
                e(5f)
                f("#ffffff")
                h("#979797", 1f)
            }.a()
            it.setOnClickListener(ThrottleClickListener {
                // Both the preset-count callback and the other-count callback store the count and
                // show it on the label.
                countPop.chooseCount(
                    callback = { count ->
                        giftCount = count
                        it.text = count.toString()
                    },
                    otherCountClick = { count ->
                        giftCount = count
                        it.text = count.toString()
                    }
                )
                countPop.setPopupGravity(Gravity.TOP)
                countPop.showPopupWindow(it)
            })
        }

        findViewById<TextView>(R.id.btn_send)?.let {
            it.background = ShapeBuilder().apply {
                e(5f)
                f("#FF7200")
            }.a()
            it.setOnClickListener(ThrottleClickListener {
                when {
                    // Only the draralor ids are checked for a receiver; the chat ids are not
                    // validated here.
                    draralorUserIds.isEmpty() -> toast("送给谁呢？")
                    giftId.isEmpty() -> toast("送什么礼物呢？")
                    // While the label still shows the all-on-mic text, the mic members are fetched
                    // again just before sending so the receivers are current. A receiver picked
                    // from the popup is sent as stored.
                    liveRoomId.isNotEmpty() -> {
                        if (findViewById<TextView>(R.id.tv_to_user)?.text == "送给麦上所有人") {
                            checkMinMember {
                                sendGiftRequest()
                            }
                        } else {
                            sendGiftRequest()
                        }
                    }
                    else -> {
                        // The non-room send has no room check and no broadcast, and it does not
                        // pass draralorRoomId. On success it notifies the caller and then
                        // refreshes the balance.
                        chatVM.sendGift(
                            user_list = draralorUserIds,
                            gift_id = giftId,
                            number = giftCount,
                            pay_type = currencyType
                        ) {
                            onGiftSent?.invoke(giftName, giftCount, giftUrl)
                            loadBalance()
                        }
                    }
                }
            })
        }

        // The gift list is fetched and handed to the adapter, which renders the prices for the
        // current currencyType.
        findViewById<RecyclerView>(R.id.rv_gift)?.adapter = adapter
        chatVM.giftList {
            adapter.setDataList(it)
        }
    }
}
