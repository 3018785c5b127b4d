package app.chat.gift

import com.draralor.android.im.message.SendGiftMessage
import com.draralor.android.ui.chat.view.GiftTextView

/**
 * 礼物消息包装类
 * @param message 原始的礼物消息对象
 * @param giftTextViews 礼物文字视图列表
 */
data class GiftWrapBean(
    val message: SendGiftMessage,
    val giftTextViews: MutableList<GiftTextView>
)
