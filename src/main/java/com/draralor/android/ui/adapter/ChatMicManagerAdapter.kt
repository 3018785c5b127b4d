/*
 * Shows one of three member lists for a chat room and binds each row's buttons to SealMicServiceVM
 * actions for that room. The shared type field drives both halves. updateByType stores the new
 * type and fetches the matching list through vm into setDataList. onBindView then reads type to
 * decide which buttons each row shows. After most successful actions, the callback calls
 * updateByType again to reload the current list.
 */
package com.draralor.android.ui.adapter

import android.view.View
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvChatroomMicBinding
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.isCurrentUser
import com.draralor.android.ui.chat.resp.MemberBean
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.github.forjrking.drawable.ShapeBuilder

class ChatMicManagerAdapter(val roomId: String, val vm: SealMicServiceVM) : BaseRVAdapter<MemberBean>(R.layout.item_rv_chatroom_mic) {
    // 0 房间成员 1 上麦申请 2 禁言名单
    var type = 0 //0 房间所有成员

    override fun onBindView(holder: BaseVH, data: MemberBean, position: Int) {
        with(holder.vhBinding as ItemRvChatroomMicBinding) {
            tvName.text = data.userName
            avatarView.setAvatarAndFrame(data.portrait, data.xkImage)

            //邀请上麦
            tvMicInvite.background = ShapeBuilder().apply {
                e(5f)
                f("#FBB152")
            }.a()
            //禁言
            tvMute.background = ShapeBuilder().apply {
                e(5f)
                f("#ffffff")
                h("#FBB152", 1f)
            }.a()
            //同意申请
            tvAgreeMicApply.background = ShapeBuilder().apply {
                e(5f)
                f("#FBB152")
            }.a()
            //拒绝申请
            tvRefuseMicApply.background = ShapeBuilder().apply {
                e(5f)
                f("#FFFFFF")
                h("#979797", 1f)
            }.a()

            // The agree and refuse listeners are attached on every bind but are only visible in
            // type 1; each success callback reloads the applicant list through updateByType(1).
            tvAgreeMicApply.setOnClickListener(ThrottleClickListener {
                vm.micAccept(roomId, data.userId, data.draralorUserId) {
                    toast("已同意 ${data.userName} 上麦")
                    updateByType(1)
                }
            })
            tvRefuseMicApply.setOnClickListener(ThrottleClickListener {
                vm.micReject(roomId, data.userId, data.draralorUserId) {
                    toast("已拒绝 ${data.userName} 上麦")
                    updateByType(1)
                }
            })

            // The invite listener is attached on every bind but is visible only in type 0. Unlike
            // the other actions, its success callback shows a toast without reloading any list.
            tvMicInvite.text = "邀请"
            tvMicInvite.setOnClickListener(ThrottleClickListener {
                vm.micInvite(roomId, data.userId, data.draralorUserId) {
                    toast("已邀请 ${data.userName} 上麦")
                }
            })

            // Holders are reused across rows and types, so each handled branch sets the visibility
            // of all four buttons, so none keep a state from an earlier bind.
            when (type) {
                0 -> {
                    tvAgreeMicApply.visibility = View.GONE
                    tvRefuseMicApply.visibility = View.GONE
                    // In the member list, rows whose userId passes isCurrentUser get neither mute
                    // nor invite buttons.
                    if (data.userId.isCurrentUser()) {
                        tvMute.visibility = View.GONE
                        tvMicInvite.visibility = View.GONE
                    } else {
                        tvMute.visibility = View.VISIBLE
                        tvMicInvite.visibility = View.VISIBLE
                    }

                    // type = 0 房间成员
                    if (data.isGag) {
                        tvMute.text = "取消禁言"
                        tvMute.setOnClickListener(ThrottleClickListener {
                            // 这里取消禁言接口
                            vm.setMemberGag(roomId, listOf(data.userId), "remove") {
                                updateByType(0)
                                toast(data.userName + " 已取消禁言")
                            }
                        })
                    } else {
                        tvMute.text = "禁言"
                        tvMute.setOnClickListener(ThrottleClickListener {
                            // 这里禁言接口
                            vm.setMemberGag(roomId, listOf(data.userId), "add") {
                                updateByType(0)
                                toast(data.userName + " 已禁言")
                            }
                        })
                    }
                }

                1 -> {
                    // type = 1 上麦申请
                    tvAgreeMicApply.visibility = View.VISIBLE
                    tvRefuseMicApply.visibility = View.VISIBLE
                    tvMute.visibility = View.GONE    // 隐藏禁言
                    tvMicInvite.visibility = View.GONE    // 隐藏邀请
                }

                2 -> {
                    // type = 2 禁言名单
                    tvAgreeMicApply.visibility = View.GONE
                    tvRefuseMicApply.visibility = View.GONE
                    tvMute.visibility = View.VISIBLE
                    tvMicInvite.visibility = View.GONE

                    // Every row in this list gets the unmute action, and a success reloads the gag
                    // list.
                    tvMute.text = "取消禁言"
                    tvMute.setOnClickListener(ThrottleClickListener {
                        // 这里取消禁言接口
                        vm.setMemberGag(roomId, listOf(data.userId), "remove") {
                            updateByType(2)
                            toast(data.userName + " 已取消禁言")
                        }
                    })
                }
            }
        }
    }

    fun updateByType(type: Int) {
        // type is stored before the request starts, so the callbacks below can tell whether a
        // newer tab was chosen while they were pending.
        this.type = type
        when (type) {
            0 -> {
                vm.roomMembers(roomId) {
                    // For example, updateByType(0) then updateByType(2): if the member list
                    // returns last, this check sees type 2 ≠ 0 and drops it, so the gag list stays
                    // shown.
                    if (this@ChatMicManagerAdapter.type == type) setDataList(it)
                }
            }
            1 -> {
                vm.micApplyMembers(roomId) {
                    if (this@ChatMicManagerAdapter.type == type) setDataList(it)
                }
            }
            2 -> {
                vm.gagMembers(roomId) {
                    if (this@ChatMicManagerAdapter.type == type) setDataList(it)
                }
            }
        }
    }
}
