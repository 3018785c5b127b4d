/*
 * Shows the signed-in user's header (avatar, frame, name, ID, VIP banner) and sends each menu row
 * to another screen. initView runs once the view is bound. It styles the status bar, fills the
 * header from values cached in AppSettings through showCachedUserInfo, and attaches throttled
 * click listeners. When a cached header value is null or empty, refreshUserInfo asks the
 * activity-scoped UserVM for the user, redraws the header from the reply and writes the fields
 * back to AppSettings, so later visits can draw from the cache. The customer-service row first
 * copies cached user fields into the chat library's config, then starts the chat entry activity.
 */
package com.draralor.android.ui.fragment

import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.draralor.android.R
import com.draralor.android.UserInfoManager
import com.draralor.android.databinding.MineFragmentBinding
import com.draralor.android.net.PublicVM
import com.draralor.android.net.UserVM
import com.draralor.android.resp.log
import com.draralor.android.resp.toastNoOpen
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.ui.competition.bind.BindGameAccountListAct
import com.draralor.android.ui.competition.enr.EnterNameRecordListAct
import com.draralor.android.ui.competition.history.HistoryGradeAct
import com.draralor.android.ui.competition.myroom.MyBagAct
import com.draralor.android.ui.competition.myroom.MyCreateRoomListAct
import com.draralor.android.ui.props.PropsMallAct
import com.draralor.android.ui.setting.EditUserInfoAct
import com.draralor.android.ui.setting.GiftCodeAct
import com.draralor.android.ui.setting.SettingAct
import com.draralor.android.ui.vip.VIPEnterAct
import com.draralor.android.ui.wallet.MyWalletAct
import com.draralor.android.ztest.TestActivity
import com.draralor.android.zutils.loadImage
import com.like.livedatabus.LiveDataBus
import com.quavenia.im.chat.common.entity.JXCustomerConfig
import com.quavenia.im.chat.manager.JXImManager
import com.quavenia.ui.JXUiHelper
import com.quavenia.ui.view.JXInitActivity
import app.chat.mic.ThrottleClickListener
import app.prefs.AppSettings
import app.ui.statusbar.StatusBarHelper

class MinePage : BaseFragment<MineFragmentBinding>() {
    /**
     * Scoped to the host activity, so this fragment shares one UserVM instance with the activity
     * and with any sibling fragment that also uses activityViewModels.
     */
    private val userViewModel: UserVM by activityViewModels()
    private val publicViewModel: PublicVM by activityViewModels()

    override fun getLayoutId(): Int = R.layout.mine_fragment

    //行为操作
    override fun initView() {
        StatusBarHelper.applyStatusBar(this)
        LiveDataBus.register(this, viewLifecycleOwner)
        // Runs after applyStatusBar, so this fixed color is the last one written to the window; it
        // is skipped when the fragment has no activity.
        activity?.window?.let { window ->
            window.statusBarColor = android.graphics.Color.parseColor("#5FBDC1")
        }
        // Fills the header before any listener is attached; this needs the binding to be ready,
        // which it is inside initView.
        showCachedUserInfo()
        // Each row wraps its action in ThrottleClickListener. Most rows just start an activity
        // with no extras.
        binding.llLinkGameAccount.setOnClickListener(ThrottleClickListener {
            val intent = Intent(activity, BindGameAccountListAct::class.java)
            startActivity(intent)
        })
        binding.llEnterNameRecord.setOnClickListener(ThrottleClickListener {
            val intent = Intent(activity, EnterNameRecordListAct::class.java)
            startActivity(intent)
        })
        binding.llPropsMall.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(activity, PropsMallAct::class.java))
        })
        binding.llMyBag.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(activity, MyBagAct::class.java))
        })
        binding.llMyRoom.setOnClickListener(ThrottleClickListener {
            val intent = Intent(activity, MyCreateRoomListAct::class.java)
            startActivity(intent)
        })
        binding.llWallet.setOnClickListener(ThrottleClickListener {
            val intent = Intent(activity, MyWalletAct::class.java)
            startActivity(intent)
        })
        binding.llSettings.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(activity, SettingAct::class.java))
        })
        // The order, coupon and team rows call toastNoOpen instead of opening a screen.
        binding.llOrder.setOnClickListener(ThrottleClickListener {
            toastNoOpen()
        })
        binding.llShare.setOnClickListener(ThrottleClickListener {
            // The token is read from AppSettings when the row is clicked, not when the view is
            // built, so a token that changes later is still used.
            startActivity(
                Intent(
                    activity, WebAct::class.java
                ).putExtra("url", "https://api.game.example/index/share/index?token=" + AppSettings.getInstance().appToken)
            )
        })
        binding.llHistory.setOnClickListener(ThrottleClickListener {
            val intent = Intent(activity, HistoryGradeAct::class.java)
            startActivity(intent)
        })
        binding.llCoupon.setOnClickListener(ThrottleClickListener {
            toastNoOpen()
        })
        binding.llVerifyTeacher.setOnClickListener(ThrottleClickListener {
            // The coach apply, safety pledge, qualification and coach order rows go through WebAct
            // helper methods instead of building an Intent here.
            WebAct.openCoachApply(activity)
        })
        binding.llMyTeam.setOnClickListener(ThrottleClickListener {
            toastNoOpen()
        })
        binding.llFeedback.setOnClickListener(ThrottleClickListener {
            WebAct.openSafetyPledge(context)
        })
        binding.llContactCustomerService.setOnClickListener(ThrottleClickListener {
            // Must run before JXInitActivity starts, so the chat screen sees the current user's
            // details and UI flags.
            configureCustomerService()
            startActivity(Intent(context, JXInitActivity::class.java))
        })
        // 个人信息编辑
        binding.tvEditUserInfo.setOnClickListener(ThrottleClickListener {
            val intent = Intent(context, EditUserInfoAct::class.java)
            startActivity(intent)
        })
        binding.avatarView.setOnClickListener(ThrottleClickListener {})
        binding.llGift.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(context, GiftCodeAct::class.java))
        })
        binding.openVIP.setOnClickListener(ThrottleClickListener {
            val intent = Intent(context, VIPEnterAct::class.java)
            startActivity(intent)
        })
        binding.llFFZZ.setOnClickListener(ThrottleClickListener {
            WebAct.openQualification(activity)
        })
        binding.llJGDD.setOnClickListener(ThrottleClickListener {
            WebAct.openCoachOrder(activity)
        })

        binding.llYJXX.setOnClickListener(ThrottleClickListener {
            startActivity(Intent(activity, TestActivity::class.java))
        })

    }

    fun configureCustomerService() {
        // 配置客服
        context?.let {
            val mJXCustomerConfig = JXCustomerConfig()
            // These values come from the AppSettings cache that refreshUserInfo fills. If no
            // refresh has ever succeeded, they can be null or empty.
            mJXCustomerConfig.cid = AppSettings.getInstance().userId
            mJXCustomerConfig.name = AppSettings.getInstance().userName
            mJXCustomerConfig.phone = AppSettings.getInstance().userPhone
            mJXCustomerConfig.sex = AppSettings.getInstance().userSex
            JXImManager.Config.getInstance().customerConfig = mJXCustomerConfig
            JXUiHelper.getInstance().setSendImgToRobotEnable(true)
            JXUiHelper.getInstance().setReRequestAfterChangeChannel(true)
            JXUiHelper.getInstance().setMsgBoxEnable(true)
            JXUiHelper.getInstance().setShowRobotTransferEnable(true)
            JXUiHelper.getInstance().setShowEndSessionEnable(true)
        }
    }

    // 显示缓存的用户信息，缺失时重新获取
    fun showCachedUserInfo() {
        // Each of the five fields is checked on its own. A present value is drawn from the cache,
        // and a missing one triggers a refreshUserInfo call. For example, if only vipImage is
        // empty, the avatar, frame, name and ID come from the cache and refreshUserInfo runs once.
        // If all five are empty, it runs five times.
        if (AppSettings.getInstance().userPortrait.isNullOrEmpty()) {
            refreshUserInfo()
        } else {
            binding.avatarView.setAvatar(AppSettings.getInstance().userPortrait)
        }
        if (AppSettings.getInstance().userXkimg.isNullOrEmpty()) {
            refreshUserInfo()
        } else {
            binding.avatarView.setFrame(AppSettings.getInstance().userXkimg)
        }
        if (AppSettings.getInstance().userName.isNullOrEmpty()) {
            refreshUserInfo()
        } else {
            binding.tvName.text = AppSettings.getInstance().userName
        }
        if (AppSettings.getInstance().userId.isNullOrEmpty()) {
            refreshUserInfo()
        } else {
            // The same "ID: " prefix is used in refreshUserInfo, so the cached path and the fresh
            // path show the ID the same way.
            binding.tvUserId.text = "ID: ${AppSettings.getInstance().userId}"
        }
        if (AppSettings.getInstance().vipImage.isNullOrEmpty()) {
            refreshUserInfo()
        } else {
            loadImage(binding.bannerImage, AppSettings.getInstance().vipImage)
        }
    }

    fun refreshUserInfo() {
        log("【refreshUserInfo】LIVA_DATA_BUS_TAG_UPDATE_USERINFO")
        // The user arrives through a callback. A null result is ignored, which leaves whatever the
        // cache path drew.
        userViewModel.userInfo { userInfo ->
            userInfo?.let {
                // The fresh path sets avatar and frame in one call, while the cache path sets them
                // separately.
                binding.avatarView.setAvatarAndFrame(it.thumb, it.xk_img)
                binding.tvName.text = it.nickname
                binding.tvUserId.text = "ID: ${it.id}"
                if (!it.vip_img.isNullOrEmpty()) loadImage(binding.bannerImage, it.vip_img)
                AppSettings.getInstance().let { app ->
                    app.userName = it.nickname
                    app.userPortrait = it.thumb
                    app.userXkimg = it.xk_img
                    app.userSex = it.sex
                    // Stored as a String, since showCachedUserInfo tests the cached userId with
                    // isNullOrEmpty.
                    app.userId = it.id.toString()
                    app.vipImage = it.vip_img
                    app.levelImage = it.level_img
                }
                // This inner it is the activity and shadows the user object. Listeners are
                // notified only while the fragment is attached, and only after the cache has been
                // updated.
                activity?.let {
                    UserInfoManager.onUserInfoChangedCallBack(it)
                }
            }
        }
    }
}
