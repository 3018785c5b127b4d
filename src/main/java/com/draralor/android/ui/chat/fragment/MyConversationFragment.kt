/*
 * Adds two features to the Rong IM conversation screen: a row of fixed quick-reply phrases and a
 * gift button. onCreateView attaches the phrase list to the base layout's R.id.rv list, except in
 * system conversations. onViewCreated shows the rc_video_layout button only when a GiftDialog
 * already exists and the target is not a system conversation. So initGiftDialog or startChat must
 * run before the view is created. Tapping the button fills the dialog with target data from the
 * host intent, or else from the fields stored by startChat, and the dialog's callback sends a
 * private gift message.
 */
package com.draralor.android.ui.chat.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.conversation.ConversationHelper
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemQuickmsgTextBinding
import com.draralor.android.im.message.SendGiftMessage
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.log
import com.draralor.android.ui.chat.adapter.MyMessageListAdapter
import com.draralor.android.ui.chat.view.PrivateChatView
import com.draralor.android.ui.dialog.GiftDialog
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import io.rong.imkit.RongIM
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class MyConversationFragment : ConversationFragment() {
    /**
     * Stays null until initGiftDialog or startChat runs; onViewCreated reads it once to decide
     * whether the gift button appears at all.
     */
    private var giftDialog: GiftDialog? = null

    /**
     * Fallback target stored by startChat. An empty value means unset, because the fallback branch
     * needs all three fields to be non-empty.
     */
    private var targetId: String = ""

    private var userName: String = ""

    private var draralorId: String = ""

    /**
     * Creates the dialog but stores no fallback target, so a tap on the gift button then works
     * only if the intent carries all three extras.
     */
    fun initGiftDialog(activity: FragmentActivity, chatVM: ChatVM, chatServiceVM: SealMicServiceVM, privateChatView: PrivateChatView) {
        giftDialog = GiftDialog(activity, chatVM, chatServiceVM)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 系统会话不显示快捷消息列表
        val targetId = activity?.intent?.getStringExtra("targetId")
        // System conversations get the plain base view with no quick-message adapter attached.
        if (targetId != null && ConversationHelper.isSystemConversation(targetId)) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // If the base layout has no rv view, the adapter below is still built, but it is never
        // attached.
        val rvMsgList = view?.findViewById<RecyclerView>(R.id.rv)
        val chatVmAdapter = object : BaseRVAdapter<String>(R.layout.item_quickmsg_text){
            override fun onBindView(holder: BaseVH, data: String, position: Int) {
                val itemQuickmsgTextBinding = holder.vhBinding as ItemQuickmsgTextBinding
                val tvMessage = itemQuickmsgTextBinding.messageText
                tvMessage.text = data
                // setPadding and the margin below take raw pixels, so their on-screen size depends
                // on screen density.
                tvMessage.setPadding(20, 10, 20, 10) // 设置内边距

                // 设置消息气泡的边距
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
                layoutParams.leftMargin = 50
                tvMessage.layoutParams = layoutParams

                // 设置气泡样式
                tvMessage.setBackgroundResource(
                    R.drawable.message_bubble
                )
                tvMessage.setTextColor(Color.BLACK) // 设置文字颜色为黑色


                // A tap only replaces the input text, and nothing is sent. The cursor moves to the
                // end so the user can keep typing after the phrase.
                tvMessage.setOnClickListener(ThrottleClickListener {
                    mRongExtension.inputEditText.setText(data)
                    mRongExtension.inputEditText.setSelection(data.length) // 将光标移至文本末尾
                })
            }
        }
        rvMsgList?.adapter = chatVmAdapter

        // 快捷消息内容
        val messageList = mutableListOf<String>()
        messageList.add("在吗")
        messageList.add("尔等尽管放马过来")
        messageList.add("你过来啊")
        messageList.add("信你个鬼坏得很")
        messageList.add("早点休息")
        messageList.add("扶我起来")

        // The list holds six fixed phrases in insertion order, and the same list is shown for
        // every non-system conversation.
        chatVmAdapter.setDataList(messageList)
        return view
    }

    override fun onResolveAdapter(): MessageListAdapter {
        // Messages are rendered by the custom list adapter, which is the mAdapter refreshed after
        // a gift is sent.
        return MyMessageListAdapter(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        mRongExtension?.inputEditText?.setTextColor(Color.parseColor("#333333"))

        // Example: if the dialog exists and the target is a non-system id, the button is visible
        // and gets the listener. If the target is a system id, it is made visible and then hidden
        // again. With no dialog, it is hidden.
        if (giftDialog != null) {
            mRongExtension?.inputPanel?.rootView?.findViewById<FrameLayout>(R.id.rc_video_layout)?.visibility = View.VISIBLE
            val targetId = activity?.intent?.getStringExtra("targetId")
            if (targetId != null && ConversationHelper.isSystemConversation(targetId)) {
                mRongExtension?.inputPanel?.rootView?.findViewById<FrameLayout>(R.id.rc_video_layout)?.visibility = View.GONE
            }else{
                giftDialog?.let { dialog ->
                    mRongExtension?.inputPanel?.rootView?.findViewById<FrameLayout>(R.id.rc_video_layout)?.setOnClickListener(ThrottleClickListener {
                        // The extras are read at tap time, not when the view is created, so they
                        // reflect the activity's current intent.
                        val userName = activity?.intent?.getStringExtra("targetName")
                        val draralorId = activity?.intent?.getStringExtra("targetDraralorUserId")
                        val userId = targetId
                        // Intent extras win when all three are present. Otherwise the startChat
                        // fields are used, and if neither set is complete, the tap does nothing.
                        if (userId != null && userName != null && draralorId != null) {
                            dialog.configure("", userName, draralorId, userId) { giftName, giftCount, giftUrl ->
                                sendGiftMessage(userId, giftName, giftCount, giftUrl)
                            }
                            dialog.show()
                        }else if(this@MyConversationFragment.targetId.isNotEmpty() && this@MyConversationFragment.userName.isNotEmpty() && this@MyConversationFragment.draralorId.isNotEmpty()){
                            dialog.configure("", this@MyConversationFragment.userName, this@MyConversationFragment.draralorId, this@MyConversationFragment.targetId) { giftName, giftCount, giftUrl ->
                                sendGiftMessage(this@MyConversationFragment.targetId, giftName, giftCount, giftUrl)
                            }
                            dialog.show()
                        }
                    })
                }
            }
        }else{
            mRongExtension?.inputPanel?.rootView?.findViewById<FrameLayout>(R.id.rc_video_layout)?.visibility = View.GONE
        }
    }

    /**
     * Stores the chat-room target for use when the host intent lacks targetId, targetName or
     * targetDraralorUserId. This also creates the gift dialog that enables the gift button.
     */
    fun startChat(activity: FragmentActivity, chatVM: ChatVM, chatServiceVM: SealMicServiceVM, privateChatView: PrivateChatView, targetIdInChatRoom: String, userNameInChatRoom: String, draralorIdInChatRoom: String) {
        // Each call overwrites the previous target, so the latest startChat decides who the
        // fallback gift goes to.
        targetId = targetIdInChatRoom
        userName = userNameInChatRoom
        draralorId = draralorIdInChatRoom
        // Replaces any dialog made by initGiftDialog. It must run before onViewCreated for the
        // button to be shown.
        giftDialog = GiftDialog(activity, chatVM, chatServiceVM)

    }

    private fun sendGiftMessage(userId: String, title: String, number: Int, url: String) {
        // The conversation type is always PRIVATE to userId, whatever type the fragment is
        // currently showing.
        val conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE
        val content = SendGiftMessage()
        content.giftUrl = url
        content.giftName = title
        content.giftCount = number
        //发送消息
        val message = Message.obtain(userId, conversationType, content)
        // 设置消息附加信息
        message.extra = "送礼物消息直接通过"

        RongIM.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {
            }

            override fun onSuccess(message: Message) {
                log( "发送 ：送礼物消息直接通过  onSuccess")

                // On success the whole message list is redrawn instead of just the inserted item.
                mAdapter.notifyDataSetChanged()

            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                // Failures are only logged. The user is not told, and the message is not retried.
                log( "发送 ：送礼物消息直接通过  onError $errorCode")
            }

        })
    }

}
