/*
 * Shows the current chat user's friend list in a RecyclerView and reloads it from the
 * activity-scoped ChatVM on every resume. Each row is wrapped by SmartSwipe with a SlidingConsumer
 * that carries a red text menu; tapping that menu asks for confirmation, calls unFollow and then
 * fetches the list again. Every SlidingConsumer created is kept in swipeConsumers. The chat-button
 * click handler and SwipeStateListener both walk that list, calling K() and g() on its consumers
 * before they act. The list is emptied in onDestroyView.
 */
package com.draralor.android.ui.chat.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.CacheManager
import app.chat.conversation.ConversationHelper
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.MyFriendFragmentBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.ui.chat.resp.MsgListByTypeRespItem
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.draralor.android.view.AvatarFrameView
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SwipeConsumer
import g.c.a.a.c
import com.billy.android.swipe.consumer.SlidingConsumer
import io.rong.imkit.widget.adapter.ViewHolder

class MyFriendFragment : BaseFragment<MyFriendFragmentBinding>() {

    private val chatVmLazy by activityViewModels<ChatVM>()
    private fun getViewModel() = chatVmLazy

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so the list is refetched whenever the user comes
        // back, for example from a chat opened from this screen; the callback replaces the whole
        // list.
        getViewModel().msgListByType(CacheManager.getInstance().chatUserId) {
            adapter.setDataList(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Consumers belong to the destroyed views; holders created for a new view add fresh ones,
        // so the list does not keep stale wrappers across view recreation.
        swipeConsumers.clear()
    }

    override fun getLayoutId(): Int = R.layout.my_friend_fragment

    override fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.rvMsgList.adapter = adapter
    }

    private val adapter = object : RecyclerView.Adapter<ViewHolder>() {
        var items: List<MsgListByTypeRespItem> = listOf()

        // items starts empty, so no rows are shown until the first msgListByType callback arrives.
        override fun getItemCount(): Int = items.size
        fun setDataList(value: List<MsgListByTypeRespItem>) {
            items = value
            // Refreshes every row because the new list may differ completely from the old one.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            holder.getView<AvatarFrameView>(R.id.cvImg)?.apply {
                setAvatarAndFrame(item.thumb, item.xk_img)
            }
            holder.getView<TextView>(R.id.tvUserName)?.apply {
                text = item.nickname
            }
            holder.getView<RelativeLayout>(R.id.ivChat)?.apply {
                setOnClickListener(ThrottleClickListener {
                    //如果存在已经滑出的closeConsumer，则关闭之而不是跳转聊天
                    var isCloseSwipeConsumer: Boolean = true
                    swipeConsumers?.forEach {
                        if (it.K()) {
                            isCloseSwipeConsumer = false
                            it.g()
                        }
                    }
                    if (isCloseSwipeConsumer) {
                        ConversationHelper.startPrivateChat(
                            this@MyFriendFragment.context,
                            item.ry_token,
                            item.nickname,
                            item.id.toString()
                        )
                    }

                })
            }

            //删除好友
            val menuView = holder.itemView.findViewById<TextView>(R.id.redPacketMenu)
            // The lookup goes through holder.itemView because the menu is created in
            // onCreateViewHolder, not in the row layout; it is found by the id set at creation.
            menuView?.apply {
                setOnClickListener(ThrottleClickListener {
                    this@MyFriendFragment.context?.let { ctx ->
                        SimpleTextDialog(ctx).show(
                            title = "删除好友",
                            content = "确定与 ${item.nickname} 解除关系？",
                            onConfirm = {
                                getViewModel().unFollow(
                                    CacheManager.getInstance().chatUserId,
                                    item.ry_token
                                ) {
                                    //刷新列表
                                    getViewModel()
                                        .msgListByType(
                                            CacheManager.getInstance().chatUserId
                                        ) {
                                            // Calls the adapter's own setDataList, so after the
                                            // unfollow succeeds the list is refetched rather than
                                            // the row being removed locally.
                                            setDataList(it)

                                        }

                                }
                            },
                        )
                    }
                })
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            //每个ItemView外层都包裹一层SmartSwipeWrapper实现滑动删除
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.msg_conversation_list_item, parent, false)
            // Built in code for each holder; its id must match the lookup in onBindViewHolder, or
            // delete taps would do nothing.
            val menu = TextView(parent.context)
            menu.apply {
                setBackgroundColor(Color.parseColor("#FF3131"))
                setTextColor(Color.WHITE)
                textSize = 14f
                // The spaces around the text widen the menu's tappable area.
                text = "      删除好友      "
                gravity = Gravity.CENTER
                id = R.id.redPacketMenu
            }
            val config = c()

            val sc = SmartSwipe.h(inflate)
                .addConsumer(SlidingConsumer())
            sc.O0(menu)
            sc.b(config)
            val slidingConsumer = sc as SlidingConsumer
            slidingConsumer.Q0(1.0f)
            slidingConsumer.o0(AccelerateDecelerateInterpolator())
            // Each holder gets a new consumer, so the list grows by one per created view holder,
            // which lets recycled rows still be reached by the loops that walk it.
            if (!swipeConsumers.contains(slidingConsumer)) {
                swipeConsumers.add(slidingConsumer)
            }
            slidingConsumer.a(SwipeStateListener(parent))
            // The holder wraps slidingConsumer.wrapper, so holder.itemView is that wrapper and not
            // the inflated row itself.
            return ViewHolder.createViewHolder(parent.context, slidingConsumer.wrapper)
        }
    }

    private class SwipeTouchListener(private val consumer: SwipeConsumer?) :
        View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            consumer?.apply {
                // Reacts only to the first touch of a gesture, and only when N() is false and K()
                // is true.
                if (event.action == MotionEvent.ACTION_DOWN && !N() && K()) {
                    g()
                }
            }
            // Returning false leaves the event unconsumed, so the container still handles the
            // touch normally after g() runs.
            return false
        }
    }

    val swipeConsumers = arrayListOf<SlidingConsumer>()

    private inner class SwipeStateListener(private val container: ViewGroup) :
        g.c.a.a.g.a() {

        // Calls g() on every stored consumer other than the one reporting the event, when its K()
        // is true.
        override fun d(wrapper: SmartSwipeWrapper?, consumer: SwipeConsumer?, i: Int) {
            swipeConsumers?.forEach {
                if (it != consumer && it.K()) {
                    it.g()
                }
            }
        }

        override fun e(wrapper: SmartSwipeWrapper?, consumer: SwipeConsumer, i: Int) {
            // A View holds a single OnTouchListener, so each call replaces the listener set for
            // the previous consumer with one bound to this consumer.
            container.setOnTouchListener(SwipeTouchListener(consumer))
        }
    }

}
