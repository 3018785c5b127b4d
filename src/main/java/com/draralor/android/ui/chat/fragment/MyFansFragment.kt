/*
 * Shows a list of users loaded from ChatVM (type 4 for the stored chat user id) in a RecyclerView
 * whose rows are wrapped in sliding swipe consumers that carry a blacklist button. onResume loads
 * the list and hands it to the adapter. A row tap either acts on the swipe consumers or opens a
 * private chat. The button asks for confirmation in a dialog, calls the view model to add or
 * remove the blacklist entry, then reloads the whole list. The shared swipeConsumers list lets any
 * row's handlers reach every other row's consumer.
 */
package com.draralor.android.ui.chat.fragment

import android.annotation.SuppressLint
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
import app.chat.conversation.ConversationHelper
import app.chat.mic.ThrottleClickListener
import app.prefs.AppSettings
import com.draralor.android.R
import com.draralor.android.databinding.MyFriendFragmentBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.ui.chat.resp.MsgListByTypeRespItem
import com.draralor.android.ui.dialog.SimpleTextDialog
import com.draralor.android.view.AvatarFrameView
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.consumer.SlidingConsumer
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SwipeConsumer
import g.c.a.a.c
import io.rong.imkit.widget.adapter.ViewHolder

class MyFansFragment : BaseFragment<MyFriendFragmentBinding>() {
    /**
     * Scoped to the activity, so this ChatVM instance is shared with the host activity and with
     * sibling fragments that use activityViewModels.
     */
    private val viewModel: ChatVM by activityViewModels<ChatVM>()
    override fun getLayoutId(): Int { return R.layout.my_friend_fragment }
    override fun initView() {
        setupRecyclerView()
    }

    private val adapter = object : RecyclerView.Adapter<ViewHolder>() {
        // Starts empty, so getItemCount returns 0 until the first load arrives.
        private var dataList : List<MsgListByTypeRespItem> = mutableListOf<MsgListByTypeRespItem>()
        @SuppressLint("NotifyDataSetChanged")
        fun setDataList(dataList: List<MsgListByTypeRespItem>){
            this.dataList = dataList
            // A blacklist change can alter any row after the reload, so every row is rebound
            // rather than diffed.
            this.notifyDataSetChanged()
        }
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = dataList[position]
            holder.getView<AvatarFrameView>(R.id.av_avatar)?.setAvatarAndFrame(data.thumb, data.xk_img)
            holder.getView<TextView>(R.id.tv_nickname)?.text = data.nickname
            val rootLayout = holder.getView<RelativeLayout>(R.id.ll_main_root)
            rootLayout?.setOnClickListener(ThrottleClickListener {
                // Stays true only if no consumer reports K() true; any consumer that does has g()
                // called on it, and this tap then does not open the chat.
                var closeSwiper = true
                // 有展开的侧滑菜单时先将其关闭，否则进入聊天
                swipeConsumers.forEach {
                    if (it.K()) {
                        closeSwiper = false
                        it.g()
                    }
                }
                if (closeSwiper) {
                    // The numeric id is passed as a string.
                    ConversationHelper.startPrivateChat(context, data.ry_token, data.nickname, data.id.toString())
                }
            })
            // Finds the button built in onCreateViewHolder by its id inside the wrapper view; the
            // label set there is overwritten here on every bind.
            val textView = holder.itemView.findViewById<TextView>(R.id.tv_show_user)!!
            // A zero is_black offers adding to the blacklist; any other value offers removal.
            if(data.is_black==0){
                textView?.text = "    拉入黑名单    "
                textView?.setOnClickListener(ThrottleClickListener {
                    context?.let { context ->
                        SimpleTextDialog(context).show(title = "拉入黑名单", content = "确定把 ${data.nickname} 拉入黑名单？", onConfirm = {
                            viewModel.putInBlackList(data.ry_token){
                                // Once the call's callback runs, the list is fetched again with
                                // the same arguments as onResume and replaces all rows, so this
                                // row rebinds with the flipped label and handler.
                                viewModel.msgListByType(AppSettings.getInstance().chatUserId, 4){
                                    setDataList(it)
                                }
                            }
                        })
                    }
                })
            }else{
                textView?.text = "    移出黑名单    "
                textView?.setOnClickListener(ThrottleClickListener {
                    context?.let { context ->
                        SimpleTextDialog(context).show(title = "移出黑名单", content = "确定把 ${data.nickname} 移出黑名单？", onConfirm = {
                            viewModel.removeBlackList(data.ry_token){
                                // Same refresh as the add path, so the label flips once is_black
                                // changes in the reloaded data.
                                viewModel.msgListByType(AppSettings.getInstance().chatUserId, 4){
                                    setDataList(it)
                                }
                            }
                        })
                    }
                })
            }

        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemLayout = LayoutInflater.from(parent.context).inflate(R.layout.my_fans_item, parent, false)
            // Built in code rather than in the item layout and passed to the consumer through O0;
            // onBindViewHolder depends on the id set here.
            val deleteButton = TextView(parent.context).apply {
                setBackgroundColor(Color.parseColor("#FF3131"))
                setTextColor(Color.WHITE)
                textSize = 14f
                text = "      拉黑      "
                gravity = Gravity.CENTER
                id = R.id.tv_show_user
            }
            // A new SlidingConsumer is created per view holder, not per position, so a recycled
            // row keeps its consumer.
            val consumer = SmartSwipe.h(itemLayout).addConsumer(SlidingConsumer())
                .O0(deleteButton)
                .b(c())
                as SlidingConsumer
            consumer.Q0(1.0f)

            consumer.o0(AccelerateDecelerateInterpolator())
            // Each created consumer is kept so the click handlers and listeners can reach all
            // rows.
            if (!swipeConsumers.contains(consumer)) {
                swipeConsumers.add(consumer)
            }

            // 添加滑动监听器
            consumer.a(object : g.c.a.a.g.a() {
                // When d fires, g() is called on every other consumer whose K() is true; consumer1
                // itself is skipped.
                override fun d(
                    wrapper: SmartSwipeWrapper?,
                    consumer1: SwipeConsumer?,
                    direction: Int
                ) {
                    // 当一个item被打开时，关闭其他已打开的item
                    swipeConsumers.forEach {
                        if (it != consumer1 && it.K()) {
                            it.g()
                        }
                    }
                }

                override fun e(
                    wrapper: SmartSwipeWrapper?,
                    consumer1: SwipeConsumer?,
                    direction: Int
                ) {
                    // A View holds a single OnTouchListener, so each call to e replaces the
                    // listener set by the previous call.
                    parent.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            consumer1?.let {
                                if (event?.action == MotionEvent.ACTION_DOWN) {
                                    // Only on ACTION_DOWN, and only when N() is false and K() is
                                    // true for consumer1.
                                    if (!it.N() && it.K()) {
                                        it.g() // 关闭
                                    }
                                }
                            }
                            // Returning false leaves the touch unconsumed, so the RecyclerView
                            // still scrolls and rows still receive clicks.
                            return false // 继续事件分发
                        }
                    })
                }
            })
            // The holder's itemView is the consumer's wrapper, so id lookups in onBindViewHolder
            // search inside it.
            return ViewHolder.createViewHolder(parent.context, consumer.wrapper)
        }
    }

    /**
     * Declared after adapter, but it is only read inside callbacks, which run after construction
     * has finished.
     */
    private val swipeConsumers = mutableListOf<SlidingConsumer>()

    private fun setupRecyclerView(){
        val recyclerView = binding.rvMsgList
        recyclerView.adapter = adapter
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a chat reloads the list and the blacklist
        // states.
        viewModel.msgListByType(AppSettings.getInstance().chatUserId, 4){
            adapter.setDataList(it)
        }
    }
}
