/*
 * Shows team-versus seating for a match room. refreshMembers rebuilds the ordered seat list for
 * the match type, resets every seat to an empty, tappable state, then fills seats from the user
 * list by each user's position. A user whose game uid matches the cached one gets the self layout;
 * the others get their profile details and open a personal dialog on tap. Seat taps are reported
 * through EnterNameListener. initChat must run before any seat tap or dialog use, because the
 * click handlers and lazy dialogs read its lateinit fields.
 */
package com.draralor.android.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.CompVsViewBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.User
import com.draralor.android.resp.log
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.view.PrivateChatView
import com.draralor.android.ui.dialog.ChatUserInfoDialog
import com.draralor.android.ui.dialog.GiftDialog
import com.draralor.android.zutils.dpToPxInt
import com.draralor.android.zutils.loadImage
import com.brirotia.dialog.base.dp2px

class CompVSView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated with no parent and then attached in init, so layout_ attributes on the layout's
     * root are not applied from XML.
     */
    var binding: CompVsViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.comp_vs_view, null, false
    )
    /**
     * Seats in index order. A User.position is an index into this list, so the order in which
     * setupSeats adds views decides which seat each position lands on.
     */
    private val itemViewList = ArrayList<CompVSItemView>()
    private var enterNameListener: EnterNameListener? = null

    private lateinit var chatVM: ChatVM
    private lateinit var chatServiceVM: SealMicServiceVM
    private lateinit var privateChatView: PrivateChatView

    /**
     * Created on first access; the cast throws if the view's context is not a FragmentActivity.
     */
    private val userInfoDialog: ChatUserInfoDialog by lazy {
        ChatUserInfoDialog(context as FragmentActivity)
    }

    /**
     * Captures chatVM and chatServiceVM at first access, so initChat must have run before the
     * first tap on another player's seat.
     */
    private val giftDialog by lazy {
        GiftDialog(context as FragmentActivity, chatVM, chatServiceVM)
    }

    init {
        addView(binding.root)
    }

    // 设置队伍数据
    private fun setData(userList: List<User>) {
        // Each user is routed by comparing game_uid as a string with the cached game uid. More
        // than one user can match, and each match gets the self layout.
        for (user in userList) {
            if (user.game_uid.toString() == CacheManager.getInstance().getGameUid()) {
                setSelfData(user)
            } else {
                setOtherData(user)
            }
        }

    }


    private fun setOtherData(other: User) {
        // Only the upper bound is checked. A position past the seats set up for this match type is
        // logged and the user is skipped.
        if (other.position >= itemViewList.size) {
            log("position error")
            return
        }

        val item = itemViewList[other.position]
        // When show_rank is 1 but game_rank is null or empty, the badge keeps the hidden state
        // setDefData gave it.
        if (other.show_rank == 1) {
            if (!other.game_rank.isNullOrEmpty()) {
                item.binding.tvLevel.visibility = View.VISIBLE
                item.binding.tvLevel.text = other.game_rank
            }
        } else {
            item.binding.tvLevel.visibility = View.GONE
        }
        item.binding.tvFunc.text = other.game_account_name
        loadImage(item.binding.ivAvatar, other.game_user_img)
        loadImage(item.binding.ivXk, other.xk_img)
        item.binding.tvFunc.setTextColor(Color.parseColor("#333333"))
        // The listener goes on the seat's binding root, and the next setDefData clears it, so it
        // only lasts until the next refresh.
        item.binding.root.setOnClickListener(ThrottleClickListener {
            RoomManager.showPersonalDialog(
                other.ry_token,
                privateChatView,
                chatVM,
                chatServiceVM,
                userInfoDialog,
                giftDialog
            )
        })
    }

    private fun setSelfData(user: User) {
        if (user.position >= itemViewList.size) {
            log("position error")
            return
        }

        val item = itemViewList[user.position]
        // The self seat shows a fixed label in place of the account name.
        item.binding.tvFunc.text = "取消报名"
        if (user.show_rank == 1) {
            if (!user.game_rank.isNullOrEmpty()) {
                item.binding.tvLevel.visibility = View.VISIBLE
                item.binding.tvLevel.text = user.game_rank
            }
        } else {
            item.binding.tvLevel.visibility = View.GONE
        }
        loadImage(item.binding.ivAvatar, user.game_user_img)
        loadImage(item.binding.ivXk, user.xk_img)
        item.binding.tvFunc.setTextColor(Color.parseColor("#999999"))


        // Replaces the slot-click listener that setDefData put on the seat view itself, so tapping
        // your own seat asks the listener for a name instead of reporting a slot index.
        item.setOnClickListener(ThrottleClickListener {
            privateChatView.close()
            enterNameListener?.onEnterNameRequest {
                // Only a true result hides the rank badge; false leaves the seat unchanged.
                if (it) {
                    item.binding.tvLevel.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Only appends to itemViewList, so calling it twice without clearing duplicates seats;
     * refreshMembers clears the list first. An unknown type adds nothing, and every user is then
     * dropped as a position error.
     */
    fun setupSeats(maxPeople: Int, teamMatchType: String) {
        when (teamMatchType) {
            "1V1" -> {
                // 1V1 uses the centre item2 of each row: index 0 is the top player and index 1 the
                // bottom one. The layout is compacted whatever maxPeople is.
                itemViewList.add(binding.topMember.binding.item2)
                itemViewList.add(binding.bottomMember.binding.item2)
                binding.topMember.binding.item0.visibility = View.INVISIBLE
                binding.topMember.binding.item1.visibility = View.INVISIBLE
                binding.topMember.binding.item3.visibility = View.INVISIBLE
                binding.topMember.binding.item4.visibility = View.INVISIBLE
                binding.bottomMember.binding.item0.visibility = View.INVISIBLE
                binding.bottomMember.binding.item1.visibility = View.INVISIBLE
                binding.bottomMember.binding.item3.visibility = View.INVISIBLE
                binding.bottomMember.binding.item4.visibility = View.INVISIBLE
                resizeLayout()
            }

            "3V3" -> {
                // Indices 0-2 are the top row's items 1-3, and indices 3-5 are the bottom row's.
                itemViewList.add(binding.topMember.binding.item1)
                itemViewList.add(binding.topMember.binding.item2)
                itemViewList.add(binding.topMember.binding.item3)
                itemViewList.add(binding.bottomMember.binding.item1)
                itemViewList.add(binding.bottomMember.binding.item2)
                itemViewList.add(binding.bottomMember.binding.item3)
                binding.topMember.binding.item0.visibility = View.INVISIBLE
                binding.topMember.binding.item4.visibility = View.INVISIBLE
                binding.bottomMember.binding.item0.visibility = View.INVISIBLE
                binding.bottomMember.binding.item4.visibility = View.INVISIBLE

                // With 8 people, leftItem and rightItem become indices 6 and 7. Any maxPeople
                // other than 6 or 8 keeps the base six seats without resizing.
                if (maxPeople == 6) {
                    resizeLayout()
                } else if (maxPeople == 8) {
                    itemViewList.add(binding.leftItem)
                    itemViewList.add(binding.rightItem)
                }


            }

            "5V5" -> {
                itemViewList.add(binding.topMember.binding.item0)
                itemViewList.add(binding.topMember.binding.item1)
                itemViewList.add(binding.topMember.binding.item2)
                itemViewList.add(binding.topMember.binding.item3)
                itemViewList.add(binding.topMember.binding.item4)
                itemViewList.add(binding.bottomMember.binding.item0)
                itemViewList.add(binding.bottomMember.binding.item1)
                itemViewList.add(binding.bottomMember.binding.item2)
                itemViewList.add(binding.bottomMember.binding.item3)
                itemViewList.add(binding.bottomMember.binding.item4)

                // With 10 people, indices 0-9 come from the two rows and the layout is compacted.
                // With 12, leftItem and rightItem are added as indices 10 and 11.
                if (maxPeople == 10) {
                    resizeLayout()
                } else if (maxPeople == 12) {
                    itemViewList.add(binding.leftItem)
                    itemViewList.add(binding.rightItem)
                }


            }
        }
    }
    fun initChat(chatVM: ChatVM, chatServiceVM: SealMicServiceVM,privateChatView: PrivateChatView){
        this.chatServiceVM = chatServiceVM
        this.chatVM = chatVM
        this.privateChatView = privateChatView
        // Touching userInfoDialog here creates it, after the three fields it is handed have been
        // assigned.
        userInfoDialog.setChatContext("","",chatVM, chatServiceVM,privateChatView)
    }
    /**
     * Hides rlSubstitutePlayer and pins this view to 300dp high, with 14dp side margins and a 15dp
     * top margin. The params are LinearLayout ones, which match a LinearLayout parent.
     */
    fun resizeLayout(){
        binding.rlSubstitutePlayer.visibility = View.GONE
        val height = dp2px(context, 300f)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        params.leftMargin = 14f.dpToPxInt()
        params.rightMargin = 14f.dpToPxInt()
        params.topMargin = 15f.dpToPxInt()
        this.layoutParams = params


    }
    // 填充默认状态
    fun setDefData() {
        // Runs after setupSeats, so it covers exactly the seats in use; index is the seat's list
        // index, passed to onSlotClick.
        itemViewList.forEachIndexed { index, item ->
            loadImage(item.binding.ivAvatar, R.mipmap.comp_item_head_bg)
            loadImage(item.binding.ivXk, 0)
            item.binding.tvFunc.text = "点击报名"
            item.binding.tvFunc.setTextColor(Color.parseColor("#999999"))
            item.binding.tvLevel.visibility = View.GONE
            item.binding.tvLevel.text = ""
            // Clears a previous occupant's root listener so that an emptied seat no longer opens
            // that player's dialog.
            item.binding.root.setOnClickListener(null)
            item.binding.root.isClickable = false
            item.isClickable = true
            item.setOnClickListener(ThrottleClickListener {
                // privateChatView is lateinit, so this tap fails unless initChat has run.
                privateChatView.close()
                enterNameListener?.onSlotClick(index)
            })
        }
    }

    // 完整的更新流程
    fun refreshMembers(userList: List<User>,maxPeople: Int, type: String) {

        // Order matters: rebuild the seats, reset them all to empty, then overlay the occupied
        // ones. This returns seats vacated since the last refresh to the default state.
        itemViewList.clear()
        setupSeats(maxPeople,type)
        setDefData()
        setData(userList)
    }

    fun setEnterNameListener(listener: EnterNameListener?) {
        enterNameListener = listener
    }


    /**
     * Seat callbacks: onSlotClick gets the index of the tapped empty seat, and
     * onEnterNameRequest's callback receives true to hide the self seat's rank badge.
     */
    interface EnterNameListener {
        fun onSlotClick(index: Int)
        fun onEnterNameRequest(callback: (Boolean) -> Unit)
    }
}
