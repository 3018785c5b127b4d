/*
 * Shows the user's follow list in a RecyclerView, where every row carries a swipe consumer with a
 * cancel-follow button, and reloads the list from the shared ChatVM on every resume. The fragment
 * owns the adapter and a list of the rows' SlidingConsumers. The adapter adds to that list in
 * onCreateViewHolder and reads it in row click handlers and swipe callbacks, so one row's action
 * can reach the others. A row click either calls g() on consumers whose K() returns true or, when
 * none does, starts a private chat. The cancel button calls unFollow and then refetches the list,
 * and onDestroyView empties the consumer list.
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
import com.draralor.android.view.AvatarFrameView
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SlidingConsumer
import g.c.a.a.c
import g.c.a.a.g.a
import io.rong.imkit.widget.adapter.ViewHolder

class MyFollowFragment : BaseFragment<MyFriendFragmentBinding>() {
    /**
     * Scoped to the host activity, so this ChatVM instance is shared with other fragments of the
     * same activity.
     */
    private val chatViewModel by activityViewModels<ChatVM>()
    private val chatVM get() = chatViewModel
    // 适配器实例
    private val adapter = FollowAdapter(this)

    // 存储滑动组件，用于管理打开状态
    private val follows = mutableListOf<SlidingConsumer>()

    override fun getLayoutId() = R.layout.my_friend_fragment

    override fun initView() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        with(binding.rvMsgList) {
            // Attaches the fragment's single adapter while it is still empty; data only arrives
            // from the fetch in onResume.
            adapter = this@MyFollowFragment.adapter
        }
    }

    override fun onDestroyView() {
        // Drops the consumers collected from the old view's holders, so the loops in the click and
        // swipe handlers only see consumers created after the view is rebuilt.
        follows.clear()
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so returning from a started chat refetches the list, and the response
     * replaces the adapter data wholesale.
     */
    override fun onResume() {
        super.onResume()
        // 获取关注列表
        chatVM.msgListByType(CacheManager.getInstance().chatUserId, 3) { response ->
            adapter.setDataList(response)
        }
    }

    /**
     * 关注列表适配器
     * 实现了RecyclerView的标准适配器模式，用于展示关注列表数据
     * 同时集成了滑动菜单功能，允许用户取消关注或进入聊天
     */
    private class FollowAdapter(private val fragment: MyFollowFragment) : RecyclerView.Adapter<ViewHolder>() {

        // 数据列表，存储聊天消息列表响应项
        private var dataList = listOf<MsgListByTypeRespItem>()

        /**
         * 获取数据列表项数量
         * @return 数据列表的大小
         */
        override fun getItemCount() = dataList.size

        /**
         * 设置新的数据列表
         * @param value 新的列表数据
         */
        fun setDataList(value: List<MsgListByTypeRespItem>) {
            dataList = value
            // Rebinds every visible row, which reattaches both click listeners so they capture the
            // new item for their position.
            notifyDataSetChanged()
        }

        /**
         * 绑定ViewHolder到对应位置的数据
         * @param holder ViewHolder实例
         * @param position 数据位置
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // 获取当前位置的数据项
            val item = dataList[position]
            // 设置头像和头像框
            (holder.getView<AvatarFrameView>(R.id.avatar))?.setAvatarAndFrame(item.thumb, item.xk_img)
            // 设置用户名
            (holder.getView<TextView>(R.id.nickName))?.text = item.nickname

            // 设置点击响应
            (holder.getView<RelativeLayout>(R.id.rlt))?.setOnClickListener(
                ThrottleClickListener {
                    // 关闭已打开的滑动组件，并记录是否有打开的组件
                    var flag = true
                    // Checks every collected consumer, not just this row's; each one whose K() is
                    // true gets g() and clears flag.
                    fragment.follows.forEach{
                        if(it.K()){
                            flag = false
                            it.g()
                        }
                    }

                    // 如果没有打开的滑动组件，启动聊天界面
                    if(flag) {
                        // Reached only when no consumer returned true from K(); with two rows
                        // where neither does, a tap opens the chat with this item's ry_token,
                        // nickname and id as a string.
                        ConversationHelper.startPrivateChat(fragment.context, item.ry_token, item.nickname, item.id.toString())
                    }
                })

            // 设置取消关注操作
            val tv = holder.itemView.findViewById<TextView>(R.id.cancelFriend)
            (tv)?.setOnClickListener(
                ThrottleClickListener {
                    // Uses ry_token as the unfollow key; on completion the list is refetched with
                    // the same type argument 3 as onResume and replaces all rows.
                    fragment.chatVM.unFollow(CacheManager.getInstance().chatUserId, item.ry_token) {
                        // 取消关注后重新加载列表
                        fragment.chatVM.msgListByType(CacheManager.getInstance().chatUserId, 3) { response ->
                            setDataList(response)
                        }
                    }
                })
        }

        /**
         * 创建新的ViewHolder实例
         * @param parent 父视图组
         * @param viewType 视图类型
         * @return 新创建的ViewHolder
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // 加载布局
            val view = LayoutInflater.from(parent.context).inflate(R.layout.my_friend_item, parent, false)
            // 创建取消关注按钮
            val tv = TextView(parent.context).apply {
                setBackgroundColor(Color.parseColor("#FF3131"))
                setTextColor(Color.WHITE)
                textSize = 14f
                text = "      取消关注      "
                gravity = Gravity.CENTER
                // The id lets onBindViewHolder find this button through
                // holder.itemView.findViewById, since tv is handed to the consumer rather than
                // inflated from my_friend_item.
                id = R.id.cancelFriend
            }
            // 配置滑动菜单
            val whatOpenMode = c()
            val listener: SlidingConsumer =
                SmartSwipe.h(view).addConsumer(SlidingConsumer())
            listener.O0(tv)
            listener.b(whatOpenMode)
            listener.Q0(1f)
            listener.o0(AccelerateDecelerateInterpolator())
            // A consumer is added for each created holder; onDestroyView clears follows.
            if(fragment.follows.contains(listener).not())
                fragment.follows.add(listener)

            // 添加监听器
            listener.a(object : a() {
                // 某一项滑开时，关闭其他已打开的项
                override fun d(
                    wrapper: SmartSwipeWrapper?,
                    consumer: SwipeConsumer?,
                    direction: Int
                ) {
                    // Compares by reference, so the consumer that fired this callback is skipped
                    // and only the others with K() true receive g().
                    fragment.follows.forEach {
                        if(it != consumer && it.K())
                            it.g()
                    }
                }

                // 开始滑动时，让父视图在按下时关闭该项
                override fun e(
                    wrapper: SmartSwipeWrapper?,
                    consumer: SwipeConsumer?,
                    direction: Int
                ) {
                    // setOnTouchListener replaces any earlier listener, so the parent keeps only
                    // the one set by the latest consumer to fire e().
                    parent.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(view: View, event: MotionEvent): Boolean {
                            if(consumer == null) {
                                // A null consumer leaves the touch unhandled.
                                return false
                            }
                            // 当按下屏幕时，关闭已经打开的 consumer
                            if (event.action == MotionEvent.ACTION_DOWN && !consumer.N() && consumer.K()) {
                                consumer.g()
                                return false
                            }
                            // Every branch returns false, so the touch is never consumed here and
                            // still reaches the RecyclerView's normal handling.
                            return false
                        }
                    })
                }
            })

            // 创建并返回ViewHolder
            val holder = ViewHolder.createViewHolder(parent.context, listener.wrapper)

            // The holder is built on listener.wrapper rather than the inflated view, so that
            // wrapper is the view the RecyclerView lays out as the row.
            return holder

        }

    }
}
