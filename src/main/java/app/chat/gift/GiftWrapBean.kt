package app.chat.gift

import com.draralor.android.im.message.SendGiftMessage
import com.draralor.android.ui.chat.view.GiftTextView

/**
 * 礼物消息包装类
 * @param msg 原始的礼物消息对象
 * @param giftTextViewList 礼物文字视图列表
 */
data class GiftWrapBean(
    val msg: SendGiftMessage,
    val giftTextViewList: MutableList<GiftTextView>
)
