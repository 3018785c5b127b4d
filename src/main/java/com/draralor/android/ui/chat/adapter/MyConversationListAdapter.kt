/*
 * Adds swipe-to-reveal deletion to each row of the chat library's conversation list and takes over
 * row taps. onCreateViewHolder inflates the row, wraps it in a SmartSwipe SlidingConsumer with a
 * red text menu, records the consumer in the shared consumers list, and roots the holder at the
 * consumer's wrapper. onBindViewHolder then loads the avatar, routes row taps through that list,
 * and wires the menu to remove the conversation. Because consumers is shared by every row, one
 * row's callbacks and clicks can call g() on the consumers of other rows.
 */
package com.draralor.android.ui.chat.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.zutils.loadImage
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SmartSwipe
import g.c.a.a.c
import com.billy.android.swipe.consumer.SlidingConsumer
import io.rong.imkit.IMCenter
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.adapter.ViewHolder

class MyConversationListAdapter:ConversationListAdapter() {
    /**
     * On ACTION_DOWN it calls g() on its consumer only when N() is false and K() is true.
     */
    class SwipeTouchListener(private val consumer: com.billy.android.swipe.SwipeConsumer?):View.OnTouchListener{
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            consumer?.let {
                if (event.action == MotionEvent.ACTION_DOWN
                    && !it.N()
                    && it.K()
                ) {
                    it.g()
                }
            }
            // Returning false leaves the event unconsumed, so the parent still handles the touch
            // normally.
            return false
        }
    }
    /**
     * Holds the consumer of every created holder; both the d callback and the row click handler
     * iterate over it.
     */
    val consumers: MutableList<SlidingConsumer> = mutableListOf()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //view
        val contentView =
            LayoutInflater.from(parent.context)
                .inflate(2131493293, parent, false)
        //menu 可以自定义
        val rightMenu = TextView(parent.context)
        rightMenu.setBackgroundColor(Color.parseColor("#FF3131"))
        rightMenu.setTextColor(Color.WHITE);
        rightMenu.textSize = 14F
        rightMenu.text = "      删除      "
        rightMenu.gravity = Gravity.CENTER
        // This id is how onBindViewHolder finds the menu through holder.itemView to attach the
        // delete action.
        rightMenu.id = R.id.conversation_list_item_delete

        val menuConfig = c()
        val consumer = SmartSwipe.h(contentView)
            .addConsumer(SlidingConsumer()) as SlidingConsumer
        //设置Menu
        consumer.O0(rightMenu)
        consumer.b(menuConfig)
        consumer.Q0(1f)
        consumer.o0(AccelerateDecelerateInterpolator())
        //关闭其他Menu
        if (!consumers.contains(consumer)) consumers.add(consumer)
        consumer.a(object : g.c.a.a.g.a() {
            override fun d(
                wrapper: SmartSwipeWrapper?,
                consumer: com.billy.android.swipe.SwipeConsumer?,
                direction: Int
            ) {
                // Every consumer except the one passed in whose K() is true gets g().
                consumers.forEach {
                    if (it != consumer && it.K()) {
                        it.g()
                    }
                }
            }

            // Each call replaces the parent's touch listener, so on ACTION_DOWN only the consumer
            // from the latest e callback is checked.
            override fun e(
                wrapper: SmartSwipeWrapper?,
                consumer: com.billy.android.swipe.SwipeConsumer?,
                direction: Int
            ) {
                //按下时关闭已打开的菜单
                parent.setOnTouchListener(SwipeTouchListener(consumer))
            }
        })
        // The holder is built from consumer.wrapper rather than contentView.
        val holder = ViewHolder.createViewHolder(parent.context, consumer.wrapper)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A position outside 0 until mDataList.size keeps only the superclass binding.
        if (position < mDataList.size && position >= 0) {
            val uiConversation = mDataList[position]
            // The user info may be null, so a null extra can reach loadImage.
            val userInfo =
                RongUserInfoManager.getInstance().getUserInfo(uiConversation?.mCore?.targetId)
            //加载用户头像
            holder.getView<ImageView>(R.id.conversation_list_item_avatar)?.apply {
                loadImage(this, userInfo?.extra)
            }
            //item点击拦截
            holder.getView<ConstraintLayout>(R.id.conversation_list_item_chat)?.apply {
                setOnClickListener(ThrottleClickListener {
                    // Starts true and turns false when any consumer's K() is true. With three rows
                    // and one matching, that one gets g() and the tap is not forwarded; a second
                    // tap then reaches the listener.
                    var close = true
                    consumers.forEach {
                        if (it.K()) {
                            close = false
                            it.g()
                        }
                    }
                    // The position captured at bind time is the one passed to onItemClick.
                    if (close && mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(
                            holder.getView(R.id.conversation_list_item_chat),
                            holder,
                            position
                        )
                    }
                })
            }
            //menu点击事件
            holder.itemView.findViewById<TextView>(R.id.conversation_list_item_delete)?.setOnClickListener(
                ThrottleClickListener {
                    //删除会话
                    IMCenter.getInstance().removeConversation(uiConversation?.mCore?.conversationType,uiConversation?.mCore?.targetId,null)
                })
        }
    }
}
