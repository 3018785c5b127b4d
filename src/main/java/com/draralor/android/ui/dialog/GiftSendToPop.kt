/*
 * Shows a popup list of gift recipients: an everyone row followed by the members currently on mic
 * in a room. choose asks chatServiceVM for those members and, in its reply, builds a fresh adapter
 * tied to that member list and the caller's callback, attaches it to the RecyclerView and fills
 * it. Tapping a row passes a draralor ID, a user ID, a level image and a label to the callback,
 * while the everyone row passes comma-joined lists instead. The list gets 8dp rounded corners; the
 * popup slides up when shown and fades out when dismissed.
 */
package com.draralor.android.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvGiftSendToBinding
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.view.AvatarFrameView
import com.draralor.android.ui.chat.resp.MemberBean
import com.brirotia.dialog.base.MyOutLine
import com.brirotia.dialog.base.dp2px
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import razerdp.basepopup.BasePopupWindow

/**
 * The hosting Dialog goes to BasePopupWindow, and chatServiceVM is the only source of member data
 * here.
 */
class GiftSendToPop(dialog: Dialog, private val chatServiceVM: SealMicServiceVM) : BasePopupWindow(dialog) {
    init {
        // 设置内容视图布局
        setContentView(R.layout.pop_rv)
        // 设置背景
        setBackgroundColor(Color.parseColor("#80000000"))
    }

    //动画
    override fun onCreateShowAnimation(): Animation {
        val alpha = AlphaAnimation(0f, 1f).setDuration(300)// 半透明动画
        val y = context.dp2px(175f).toFloat()
        val translateAnimation = TranslateAnimation(0f, 0f, y, 0f)// 从下方 175dp 处向上移入
        translateAnimation.duration = 300
        // Only the translation is returned, so the popup slides up from 175dp below over 300 ms.
        return translateAnimation
    }
    /**
     * Null until the first member reply arrives, then replaced on every choose call.
     */
    private var adapter:BaseRVAdapter<MemberBean>?=null
    fun choose(liveRoomId:String,callback:(draralorUserId:String,userId:String,levelImage:String,md:String)->Unit){

        // Everything below runs in the member reply, so the list stays empty until it arrives.
        chatServiceVM.inMicMembers(liveRoomId) { members ->
                // The adapter is built on every call, so its rows use this call's members and
                // callback.
                adapter = object :
                    BaseRVAdapter<MemberBean>(
                        R.layout.item_rv_gift_send_to
                    ) {
                    override fun onBindView(
                        vh: BaseVH,
                        data: MemberBean,
                        position: Int
                    ) {
                        val b =
                            vh.vhBinding as ItemRvGiftSendToBinding
                        val avatar = b.avatar as AvatarFrameView
                        if (data.userId=="所有人"){
                            avatar.setAvatar(R.mipmap.all_ren)
                        }else{
                            avatar.setAvatar(data.portrait)
                        }
                        avatar.setFrame(data.xkImage)

                        b.tvName.setText(data.userName)
                        vh.itemView.setOnClickListener(ThrottleClickListener({
                            singleChoice(position)
                            if (data.userId=="所有人"){
                                // With no members all IDs are empty; with one member that member
                                // is sent as is, even if it is the current user; with more, the
                                // current user is removed from each list.
                                when (members.size) {
                                    0 -> {
                                        callback("","","","送给麦上所有人")
                                    }
                                    1 -> {
                                        val m=members.get(0)
                                        callback(m.draralorUserId,m.userId,m.levelImage?:"","送给麦上所有人")
                                    }
                                    else -> {
                                        // For example, userIds a, me and b with chatUserId me give
                                        // a,b.
                                        val md = members.map { it.userId }.joinToString(",")
                                            .split(",")
                                            .filter { it != CacheManager.getInstance().chatUserId }
                                            .joinToString(",")
                                        // The draralor IDs are filtered against the cached
                                        // draralorUserId, separately from the user-ID filter
                                        // above.
                                        val draralor = members.map { it.draralorUserId }.joinToString(",")
                                            .split(",")
                                            .filter { it != CacheManager.getInstance().draralorUserId }
                                            .joinToString(",")
                                        // One entry for each member but the current user, empty
                                        // without a level image, so it lines up with md.
                                        val levelImage = members.filter { it.userId != CacheManager.getInstance().chatUserId }
                                            .joinToString(",") { it.levelImage ?: "" }
                                        callback(draralor,md,levelImage,"送给麦上所有人")
                                    }
                                }
                            }else{
                                callback(data.draralorUserId,data.userId,data.levelImage?:"",data.userName)
                            }

                        }))

                        // Both branches set a colour because row views are reused and would
                        // otherwise keep an earlier row's background.
                        if (data.select){
                            vh.itemView.setBackgroundColor(Color.GRAY)
                        }else{
                            vh.itemView.setBackgroundColor(Color.WHITE)
                        }
                    }
                }
            // The new adapter replaces whatever an earlier choose call attached.
            contentView.findViewById<RecyclerView>(R.id.recyclerView)?.adapter=adapter
            val l= mutableListOf<MemberBean>()
            // The first argument is the userId that onBindView tests, which makes this row the
            // everyone row, and it starts unselected.
            l.add(MemberBean("所有人",false,"送给麦上所有人","","","","",""))
            l.addAll(members)
            // The everyone row stays at position 0, ahead of the members in the order they were
            // returned.
            adapter?.setDataList(l)
        }
    }

    override fun onViewCreated(contentView: View) {
        contentView.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            val cornerSize = context.dp2px(8f)
            val outlineProvider = MyOutLine(cornerSize).also { it.isClipBottom = false }
            // Without clipToOutline the outline would only shape shadows, so the list's content
            // would not be clipped to the rounded corners.
            clipToOutline = true
            setOutlineProvider(outlineProvider)
        }
    }
    // 退出动画
    override fun onCreateDismissAnimation(): Animation {
        // Dismissal is a 300 ms fade with no movement.
        val alpha = AlphaAnimation(1f, 0f)// 半透明动画
        alpha.duration = 300

        return alpha
    }
}
