/*
 * Shows up to six joined users in the rvJoinUser list, each with an avatar, a second image and a
 * name. Tapping someone other than the current user fetches a token for that user and opens a
 * personal dialog through RoomManager. showUserInfo must run before any tap, because the click
 * path and the lazily built gift dialog read the view models it stores. setData builds a new
 * adapter and the capped list on each call.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.CompJoinUsersViewBinding
import com.draralor.android.databinding.CompJoinuserItemViewBinding
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.JoinUsersItem
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.view.PrivateChatView
import com.draralor.android.ui.dialog.ChatUserInfoDialog
import com.draralor.android.ui.dialog.GiftDialog
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class CompJoinUsersView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Set only by showUserInfo. Reading any of these three before that call throws, and that
     * includes handling the first tap on a row from setData.
     */
    private lateinit var chatVM:ChatVM
    private lateinit var chatServiceVM:SealMicServiceVM
    private lateinit var privateChatView: PrivateChatView

    var binding: CompJoinUsersViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.comp_join_users_view,
        null,
        false
    )
    /**
     * Both dialogs cast the view's context, so this view must sit inside a FragmentActivity. The
     * gift dialog is built on first use and captures whatever view models are stored at that
     * moment.
     */
    private val userInfoDialog: ChatUserInfoDialog by lazy {
        ChatUserInfoDialog(context as FragmentActivity)
    }

    private val giftDialog: GiftDialog by lazy {
        GiftDialog(context as FragmentActivity,chatVM,chatServiceVM)
    }

    init {
        addView(binding.root)
    }

    fun showUserInfo(
        chatVM:ChatVM,
        chatServiceVM:SealMicServiceVM,
        privateChatView: PrivateChatView
    ){
        this.chatVM = chatVM
        this.chatServiceVM = chatServiceVM
        this.privateChatView = privateChatView
        // The user info dialog is created here on first access. It gets two empty strings along
        // with the same view models and chat view that the tap path passes to RoomManager.
        userInfoDialog.setChatContext("","",chatVM,chatServiceVM,privateChatView)
    }
    fun setData(dataList:List<JoinUsersItem>){
        // A fresh adapter is made on every call and replaces the previous one rather than updating
        // it.
        val adapter= object :BaseRVAdapter<JoinUsersItem>(R.layout.comp_joinuser_item_view){
            override fun onBindView(holder: BaseVH, data: JoinUsersItem, position: Int) {
                val vhBinding=holder.vhBinding as CompJoinuserItemViewBinding
                vhBinding.avatarImage.loadImage(data.game_user_img)
                vhBinding.imageView.loadImage(data.xk_img)
                vhBinding.tvName.text =data.game_account_name
                holder.itemView.setOnClickListener (
                    ThrottleClickListener {
                        // Tapping the current user's own entry does nothing
                        if(data.game_uid.toString()==CacheManager.getInstance().userId){
                            return@ThrottleClickListener
                        }
                        // The callback's ry_token may be null, and then the tap ends without a
                        // dialog.
                        chatVM.fetchRongToken(data.game_uid.toString()){
                            var token =  it.ry_token
                            token?.let {
                                RoomManager.showPersonalDialog(it,privateChatView,chatVM,chatServiceVM,userInfoDialog,giftDialog)
                            }
                        }
                    }
                )
            }

        }
        binding.rvJoinUser.adapter = adapter
        // Show at most six users
        if(dataList.size>6){
            // For example, nine users keep positions 0 to 5 only. A list of exactly six goes to
            // the else branch and is used whole.
            adapter.dataList = dataList.subList(0,6) as MutableList<JoinUsersItem>

        }else{
            adapter.dataList = dataList as MutableList<JoinUsersItem>

        }

    }
}
