/*
 * Shows SendGiftMessage items in a RongCloud IM conversation list. isMessageViewType selects the
 * messages this provider handles, onCreateMessageContentViewHolder inflates the gift_msg layout,
 * and bindMessageContentViewHolder fills that layout's image and text for each item.
 * getSummarySpannable gives a short text form of the same message. The init block turns off the
 * content bubble for every item this provider draws, and a tap shows a toast.
 */
package app.room.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.draralor.android.R
import com.draralor.android.im.message.SendGiftMessage
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.zutils.loadImage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class GiftMessageProvider : BaseMessageItemProvider<SendGiftMessage>() {
    override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, message: SendGiftMessage?, uiMessage: UiMessage, i: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>) {
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        // getView may return null, in which case let skips loading the image.
        ivHead?.let {
            // giftUrl may hold several comma-separated URLs, and only the first is shown:
            // "a.png,b.png" gives "a.png". An empty giftUrl splits to [""], so loadImage receives
            // "" rather than null. loadImage receives null only when the message or giftUrl is
            // null.
            val list = message?.giftUrl?.split(",")
            val image = if (list != null) {
                list[0]
            } else {
                null
            }
            loadImage(ivHead, image)
        }

        val tvGiftName = holder.getView<TextView>(R.id.tvGiftName)
        // For a count of 3 and the name "Rose", the text is "3个 Rose". String concatenation writes
        // any null part as "null".
        tvGiftName?.text = "" + message?.giftCount + "个 " + message?.giftName
    }

    init {
        //自己实现一个新的 provider 的话，就需要将消息内容的背景删除这样显示效果更好，
        mConfig.showContentBubble = false
    }

    override fun getSummarySpannable(context: Context?, message: SendGiftMessage?): Spannable {
        log("WithPlayMsgProvider getSummarySpannable")

        // For the name "Rose" and a count of 3, the summary is "Rosex3".
        val spannable = SpannableString(message?.giftName + "x" + message?.giftCount)
        return spannable
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        log("WithPlayMsgProvider onCreateMessageContentViewHolder")

        val inflater = LayoutInflater.from(parent.context)
        //绑定 xml 布局
        val view: View = inflater.inflate(R.layout.gift_msg, parent, false)
        return ViewHolder.createViewHolder(parent.context, view)
    }

    override fun onItemClick(holder: ViewHolder, message: SendGiftMessage?, uiMessage: UiMessage, i: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>): Boolean {
        toast("点我干哈？")
        return false
    }

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is SendGiftMessage
    }
}
