/*
 * Drives a chat room's message list, showing welcome notices, text messages and gift messages in
 * three row layouts. addMessages appends incoming content; gift messages first wait for the
 * receiver's profile from the service view model, and a gift sent to several users becomes one row
 * per receiver. getItemViewType picks view type 111, 112 or 113, and onBindViewByViewType casts
 * the holder's binding to the matching layout, so both must classify a message the same way. Taps
 * on names in any row go through onNameClick to userNameClickListener, and reloadMessages rebuilds
 * the list from the room's recent messages.
 */
package com.draralor.android.ui.adapter

import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvChatroomChatTextBinding
import com.draralor.android.databinding.ItemRvChatroomGiftMsgBinding
import com.draralor.android.databinding.ItemRvChatroomWelcomeBinding
import com.draralor.android.im.message.SendGiftMessage
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.log
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.applyGiftStyle
import com.draralor.android.ui.chat.applyMsgSenderStyle
import com.draralor.android.ui.chat.applyWelcomeStyle
import com.draralor.android.ui.chat.gson
import com.draralor.android.ui.chat.resp.MsgExtraBean
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.brirotia.refreshview.ViewTypeWrapper
import com.google.gson.reflect.TypeToken
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

/**
 * The initial text size comes from the cached setting, and it is applied to the message text each
 * time a text row is bound, so a change only shows on rows bound after it.
 */
class ChatTextMessageAdapter(var textSize: Float = CacheManager.getInstance().chatTextSize) :
    BaseRVAdapter<MessageContent>(
        itemLayoutRes = 0, useViewType = true, viewTypeWrappers = mutableListOf(
            ViewTypeWrapper(R.layout.item_rv_chatroom_welcome, 111),
            ViewTypeWrapper(R.layout.item_rv_chatroom_chat_text, 112),
            ViewTypeWrapper(R.layout.item_rv_chatroom_gift_msg, 113)
        )
    ) {

    /**
     * Takes the tapped user id and a flag that onNameClick sets to false for ids containing a
     * hyphen and true otherwise; by default the tap does nothing.
     */
    var userNameClickListener: (String, Boolean) -> Unit = { _, _ -> }

    /**
     * success runs once per inserted row, so a gift for three receivers calls it up to three
     * times, once in each profile callback; when chatServiceVM is null, a gift message is not
     * added and success is not called.
     */
    fun addMessages(
        message: MessageContent,
        chatServiceVM: SealMicServiceVM? = null,
        success: () -> Unit
    ) {
        if (message is SendGiftMessage) {

           val needSendUsers =  message.receiveUserIds

            // For example, receiveUserIds "a,b" starts two lookups and adds two copies with
            // currentReceiveUserId "a" and "b", in whatever order the callbacks arrive.
            if (needSendUsers.contains(",")) {
                needSendUsers.split(",").forEach {
                    chatServiceVM?.userInfo(it) {
                            info ->
                        val msg = SendGiftMessage()
                        msg.giftId = message.giftId
                        msg.giftName = message.giftName
                        msg.giftUrl = message.giftUrl
                        msg.giftCount = message.giftCount

                        msg.currentReceiveUserId = it
                        msg.currentReceiveUserName = info.userName
                        msg.currentReceiveUserPortraitUri = info.portrait
                        // A missing level image becomes an empty string, which binding treats as
                        // no receiver image.
                        msg.currentReceiveLevelImg = info.levelImage ?: ""

                        msg.senderUserId = message.senderUserId
                        msg.senderUserName = message.senderUserName
                        msg.senderUserPortraitUri = message.senderUserPortraitUri

                        msg.senderLevelImg = message.senderLevelImg

                        dataList.add(msg)
                        notifyItemInserted(dataList.size - 1)
                        success.invoke()
                    }
                }
            } else {
                // With a single receiver, the incoming message is filled in with that profile and
                // added directly.
                chatServiceVM?.userInfo(
                    needSendUsers
                ) {
                        info ->
                    message.currentReceiveUserId = info.userId
                    message.currentReceiveUserName = info.userName
                    message.currentReceiveUserPortraitUri = info.portrait
                    message.currentReceiveLevelImg = info.levelImage ?: ""


                    message.senderLevelImg =
                        message.senderLevelImg

                    dataList.add(message)
                    notifyItemInserted(dataList.size - 1)
                    success.invoke()
                }
            }
        } else {
            dataList.add(message)
            notifyItemInserted(dataList.size - 1)
            success.invoke()
        }


    }

    /**
     * 111 marks a TextMessage whose extra contains the join-room marker, 113 marks any
     * SendGiftMessage, and 112 covers everything else, including a null or empty extra; these
     * codes match the layouts registered in the constructor.
     */
    override fun getItemViewType(position: Int): Int {
        val msg = dataList[position]
        val messageContent = dataList[position]
        if (messageContent is TextMessage) {
            val extra = messageContent.extra

            val result = if (extra != null) {
                if (extra.isNotEmpty()) {
                    if (extra.contains("加入房间")) {
                        111
                    } else {
                        112
                    }
                } else {
                    112
                }
            } else {
                112
            }
            return result

        } else {
            return if (msg is SendGiftMessage) {
                113
            } else {
                112
            }
        }

    }

    override fun onBindView(holder: BaseVH, data: MessageContent, position: Int) {

    }

    override fun onBindViewByViewType(
        holder: BaseVH,
        data: MessageContent,
        position: Int,
        viewTypeWrappers: MutableList<ViewTypeWrapper>
    ) {

        // A level image is read only when extra mentions levelImg and is parsed as MsgExtraBean;
        // otherwise text and welcome rows get an empty string.
        var userLevelImg = ""

        val extra = data.extra

        if (extra != null) {
            if (extra.contains("levelImg")) {
                // extra 中带有等级图片
               val userExtra =  gson.fromJson<MsgExtraBean>(extra, object : TypeToken<MsgExtraBean>(){}.type)
                userLevelImg = userExtra.levelImg
            }
        }


        if (data is TextMessage) {
            val userInfo = data.userInfo
            // A text message without user info leaves the row's views untouched.
            userInfo?.let { user ->
                log("userInfo userId = ${user.userId}")
                // This repeats the check from getItemViewType so the cast to the welcome binding
                // matches view type 111.
                if (data.extra != null && data.extra.isNotEmpty()) {
                    if (data.extra.contains("加入房间")) {
                        val welcomeBinding = holder.vhBinding as ItemRvChatroomWelcomeBinding
                        // mutate keeps the alpha of 50 out of 255 from reaching other views that
                        // share the same drawable state.
                        holder.itemView.background.mutate().alpha = 50
                        welcomeBinding.tvWelcome.applyWelcomeStyle(
                            user.name, data.content, userLevelImg
                        ) {
                            onNameClick(user.userId)
                        }
                        return
                    }
                }
                val binding = holder.vhBinding as ItemRvChatroomChatTextBinding
                binding.tvMsgSender.applyMsgSenderStyle(user.name, userLevelImg) {
                    onNameClick(user.userId)
                }
                binding.tvMessage.text = data.content

                binding.tvMessage.background.mutate().alpha = 50

                // The TextView setter reads this value in sp units.
                binding.tvMessage.textSize = textSize
            }
        } else if (data is SendGiftMessage) {

            val binding = holder.vhBinding as ItemRvChatroomGiftMsgBinding

            var receiveLevelImg = ""
            data.currentReceiveLevelImg?.let {
                if (it.isNotEmpty()) {
                    receiveLevelImg = it
                }
            }

            var giftIcon = data.giftUrl

            // 多种礼物时取第0个

            if (giftIcon.contains(",")) {
                // For example, "url1,url2" shows only "url1".
                giftIcon = giftIcon.split(",")[0]
            }

            binding.tvGift.applyGiftStyle(
                data.senderUserName, data.currentReceiveUserName, giftIcon,
                data.senderLevelImg, receiveLevelImg, data.giftName, data.giftCount.toString(), {
                    onNameClick(data.senderUserId)
                }, {
                    onNameClick(data.currentReceiveUserId)
                }
            )

            holder.itemView.background.mutate().alpha = 50
        }


    }

    /**
     * For example, an id like "x-1" is reported with false, and "1001" with true.
     */
    private fun onNameClick(userId: String) {
        log("onNameClick userId = $userId")
        if (userId.contains("-")) {
            userNameClickListener(userId, false)
        } else {
            userNameClickListener(userId, true)
        }

    }

    /**
     * Clearing and notifying before addAll makes the recent messages replace the list rather than
     * add to it.
     */
    fun reloadMessages() {
        dataList.clear()
        notifyDataSetChanged()
        addAll(RoomManager.instance.recentMessages)
    }
}
