/*
 * Hosts the app's main screen. On start it connects the IM session, leaves any chat or mic room
 * the user is still recorded in and refreshes user info. It then either shows an age confirmation
 * dialog or checks the app version. The version check leads to an update prompt or, when no newer
 * build is reported, to a floating ad dialog. The age dialog routes into the same check once the
 * user confirms. A custom bottom bar drives a NavController, back presses send the user to the
 * launcher, and unread counts reload on every resume.
 */
package com.draralor.android.ui

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.prefs.AppConfig
import app.base.common.AppExit
import com.draralor.android.CacheManager
import app.chat.mic.ThrottleClickListener
import app.ui.statusbar.StatusBarHelper
import com.draralor.android.R
import com.draralor.android.UserInfoManager
import com.draralor.android.databinding.ActivityMainBinding
import com.draralor.android.databinding.DialogAgeBelow16Binding
import com.draralor.android.net.PublicVM
import com.draralor.android.net.UserVM
import com.draralor.android.net.getApiService
import com.draralor.android.net.getMicService
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.requestOnMainScope
import com.draralor.android.view.TipDialog
import com.draralor.android.zutils.loadImage
import com.github.forjrking.drawable.ShapeBuilder
import com.like.livedatabus.LiveDataBus
import com.brirotia.dialog.base.BaseDialog
import com.tencent.bugly.crashreport.CrashReport
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import update.UpdateAppUtils

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Both view models are scoped to this activity: publicVm serves the version and ad lookups,
     * and userVm serves the chat-room check and the user refresh.
     */
    private val publicVm: PublicVM by viewModels()
    private val userVm: UserVM by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initViews() {
        StatusBarHelper.setLightMode(this)
        LiveDataBus.register(this)

        // 连接IM并加载未读数
        RoomManager.connectIM(CacheManager.getInstance().rongIMToken) {
            // This runs inside the connectIM callback, so unread loading and the room check wait
            // until that call reports back.
            RoomManager.loadUnreadCount()
            // If the user is still in a room, the chat room is left through the API first. The mic
            // room is then left by type: 1 uses leaveRoom, 2 uses leaveExclusiveRoom, and any
            // other type gets only the chat-room leave.
            userVm.checkUserIsInChatRoom {
                requestOnMainScope({
                    getApiService().onLeaveChatRoom(mapOf("room_id" to it.room_id))
                })
                // 根据房间类型离开房间
                when (it.type) {
                    1 -> {
                        requestOnMainScope({
                            getMicService().leaveRoom(mapOf("roomId" to it.room_id))
                        })
                    }
                    2 -> {
                        requestOnMainScope({
                            getMicService().leaveExclusiveRoom(mapOf("roomId" to it.room_id))
                        })
                    }
                }
            }
        }

        // 刷新用户信息
        UserInfoManager.refreshUserInfo(userVm, true, this)

        //显示年龄对话框
        if (CacheManager.getInstance().ageBelow16) {
            // The age gate comes first. The version check, and through it the ad dialog, runs only
            // after the user confirms in popAge16.
            popAge16()
        } else {
            checkAppVersion()
        }

        // 获取NavController
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // 设置底部导航
        binding.bottomNav.navItems.forEach { navItem ->
            when (navItem.id) {
                R.id.nav_dynamic -> {
                    // The dynamic tab is hidden, but it still gets its icon, text and listener.
                    navItem.visibility = View.GONE
                    navItem.setIcon(R.mipmap.ic_dynamic)
                    navItem.setText("动态")
                    navItem.setOnClickListener(ThrottleClickListener {
                        resetNavIcons()
                        // Every tab pops the current destination before navigating, so switching
                        // tabs replaces the top entry instead of stacking a new one each time.
                        navController.popBackStack()
                        navController.navigate(R.id.dynamicFragment)
                        navItem.setIcon(R.mipmap.dynamic_selected)
                    })
                }
                R.id.nav_home -> {
                    navItem.setIcon(R.mipmap.ic_home)
                    navItem.setText("首页")
                    navItem.setOnClickListener(ThrottleClickListener {
                        resetNavIcons()
                        navController.popBackStack()
                        navController.navigate(R.id.homeFragment)
                        navItem.setIcon(R.mipmap.home_selected)
                    })
                }
                R.id.nav_message -> {
                    // When AppConfig.cacheSize is true the message tab is hidden, though its
                    // listener is still set below.
                    if (AppConfig.cacheSize) {
                        navItem.visibility = View.GONE
                    }
                    navItem.setIcon(R.mipmap.ic_more)
                    navItem.setText("消息")
                    navItem.setOnClickListener(ThrottleClickListener {
                        resetNavIcons()
                        // The selected icon appears at once, but the white status bar and the
                        // navigation wait for connectIM's callback. The message list therefore
                        // opens only after that call reports back.
                        navItem.setIcon(R.mipmap.message_select)
                        RoomManager.connectIM(CacheManager.getInstance().rongIMToken) {
                            window?.setStatusBarColor(Color.parseColor("#ffffff"))
                            navController.popBackStack()
                            navController.navigate(R.id.listFragment)
                        }
                    })
                }
                R.id.nav_mine -> {
                    navItem.setIcon(R.mipmap.ic_person)
                    navItem.setText("我的")
                    navItem.setOnClickListener(ThrottleClickListener {
                        resetNavIcons()
                        navItem.setIcon(R.mipmap.user_select)
                        navController.popBackStack()
                        navController.navigate(R.id.me_fragment)
                    })
                }
            }
        }

        // This sets the starting highlight directly on item index 0. No click handler runs here,
        // so no navigation happens.
        binding.bottomNav.navItems[0].setIcon(R.mipmap.home_selected)

    }

    private fun checkAppVersion() {
        publicVm.appVersion {
            if (it != null) {
                // For example, a server version_code of 134 opens the update prompt, while 133 or
                // lower falls through to the ad path. A null response does neither.
                if (it.version_code > 133) {
                    update(
                        it.update_url,
                        it.version_name,
                        it.update_desc,
                    )
                } else {
                    //如果没有需要更新，浮动广告
                    //邀约券跳转过来的不显示广告
                    if (!intent.getBooleanExtra("fromMyBagActUseTicket", false)) {
                        popAdDialog()
                    }
                }
            }
        }
    }

    // 返回键时回到桌面
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back never finishes this activity. It starts the home launcher with CLEAR_TOP and
        // returns true, so the activity stays in its task and the default back handling is
        // skipped.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val home = Intent(Intent.ACTION_MAIN)
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // 刷新未读数
        RoomManager.loadUnreadCount()
    }

    //悬浮广告
    fun popAdDialog() {
        publicVm.ad { resp ->
            if (resp == null) return@ad
            // A null response or a null or empty img_url means no dialog is built at all.
            if (!resp.img_url.isNullOrEmpty()) {
                val adLayer = AnyLayer.dialog(this)
                adLayer.contentView(R.layout.layer_ad)
                adLayer.backgroundDimDefault()
                // 位置
                adLayer.gravity(Gravity.CENTER)
                adLayer.bindData(object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        val img = layer.getView<ImageView>(R.id.img)

                        // Both the image load and the click target depend on finding R.id.img in
                        // layer_ad. If the view is missing, the dialog still shows, but it has no
                        // image or link.
                        if (img != null)
                            loadImage(img, resp.img_url)

                        //设置广告跳转
                        if (!resp.wl_url.isNullOrEmpty() && img != null) {
                            img.setOnClickListener(ThrottleClickListener {
                                // When is_token is 1, the app token is concatenated directly onto
                                // wl_url with no separator. wl_url must therefore already end
                                // where the token belongs.
                                if (resp.is_token == 1) {
                                    WebAct.openUrl(
                                        this@MainActivity,
                                        resp.wl_url + CacheManager.getInstance().appToken
                                    )
                                } else WebAct.openUrl(this@MainActivity, resp.wl_url)
                            })
                        }
                    }
                })
                adLayer.show()
            }
        }
    }

    //显示年龄对话框
    fun popAge16() {

        val dialog = object : BaseDialog<DialogAgeBelow16Binding>(R.layout.dialog_age_below16, this) {
            override fun bindView() {
                // Outside touches cannot close the dialog, so the user has to pick one of the two
                // buttons or use another way of dismissing it.
                setCanceledOnTouchOutside(false)

                dgBinding.firstText.background =
                    ShapeBuilder().apply {
                        e(20f)
                        f("#ffffff")
                        h("#cdcdcd", 1f)
                    }.a()

                // The first button leaves ageBelow16 set and exits the app.
                dgBinding.firstText.setOnClickListener(ThrottleClickListener {
                    dismiss()
                    AppExit.exitApp()
                })

                dgBinding.secondText.background = ShapeBuilder().apply {
                    e(20f)
                    f("#0082FF")
                }.a()
                // The second button clears ageBelow16 and then continues to the version check, the
                // same path taken at start when the flag is false.
                dgBinding.secondText.setOnClickListener(ThrottleClickListener {
                    dismiss()
                    CacheManager.getInstance().ageBelow16 = false
                    checkAppVersion()
                })
            }
        }


        // Any dismissal while ageBelow16 is still true exits the app. This covers closes that
        // bypass both buttons, such as the back key. Only the second button clears the flag.
        dialog.setOnDismissListener {
            if (CacheManager.getInstance().ageBelow16) {
                AppExit.exitApp()
            }
        }
        dialog.show()
    }

    /**
     * This restores the unselected icon for each of the four tab ids. Items with any other id are
     * left unchanged. Each tab listener calls it before marking itself selected.
     */
    fun resetNavIcons() {
        binding.bottomNav.navItems.forEach { view ->
            when (view.id) {
                R.id.nav_dynamic -> {
                    view.setIcon(R.mipmap.ic_dynamic)
                }
                R.id.nav_home -> {
                    view.setIcon(R.mipmap.ic_home)
                }
                R.id.nav_message -> {
                    view.setIcon(R.mipmap.ic_more)
                }
                R.id.nav_mine -> {
                    view.setIcon(R.mipmap.ic_person)
                }
            }
        }
    }

    /**
     * The update prompt is titled with the version name and shows versionDesc on the next line.
     * url is the download source passed to UpdateAppUtils and reused for the browser fallback.
     */
    fun update(
        url: String,
        versionName: String,
        versionDesc: String,
    ) {
        val uiConfig = k.a()
        uiConfig.y("PLENTIFUL")
        uiConfig.u("下次一定")
        uiConfig.A(R.mipmap.update_top)
        uiConfig.z(R.drawable.update_button)
        uiConfig.w(Color.BLACK)
        uiConfig.x(18f)
        uiConfig.v(Color.parseColor("#88e16531"))

        val updateConfig = k.b()
        updateConfig.r(false)
        updateConfig.q(true)
        updateConfig.s(false)
        updateConfig.u(true)
        updateConfig.t(R.mipmap.update_top)
        updateConfig.p(AppConfig.dataDir)
        // For example, versionName "1.3.4" produces the string "yzpvp_v1.3.4".
        updateConfig.o("yzpvp_v$versionName")

        UpdateAppUtils
            .c()
            .a(url)
            .n("发现新版本")
            .m("v$versionName\n$versionDesc")
            .l(updateConfig)
            .j(uiConfig)
            .i(
                object : j.d {
                    // An update error is reported to Bugly first. The fallback dialog is then
                    // posted to the UI thread, because this callback is not assumed to arrive
                    // there.
                    override fun onError(e: Throwable) {
                        CrashReport.postCatchedException(e)
                        runOnUiThread {
                            val tipDialog = TipDialog(this@MainActivity)
                            tipDialog.cancel = {
                                tipDialog.dismiss()
                            }
                            // Confirming opens WebAct with the same download url and downLoadApk
                            // set to true. Cancelling only closes the dialog.
                            tipDialog.confirm = {
                                tipDialog.dismiss()
                                startActivity(
                                    Intent(this@MainActivity, WebAct::class.java)
                                        .putExtra("url", url)
                                        .putExtra("downLoadApk", true)
                                )
                            }
                            tipDialog.setTitleText("更新出错")
                            tipDialog.setContent("是否通过浏览器下载？")
                            tipDialog.show()
                        }
                    }

                    // Progress, start and finish are left empty, so nothing in this activity
                    // reacts to them.
                    override fun a(progress: Int) {
                    }

                    override fun onFinish() {
                    }

                    override fun onStart() {
                    }
                },
            ).k()
    }

    //显示或隐藏消息未读数
    fun updateUnreadCount(unreadCount: Int) {
        // Any count above zero shows the badge with the number. Zero or a negative count hides it.
        if (unreadCount > 0) {
            binding.bottomNav.binding.navMessage.binding.fUnread.visibility = View.VISIBLE
            binding.bottomNav.binding.navMessage.binding.tvUnread.text = unreadCount.toString()
        } else {
            binding.bottomNav.binding.navMessage.binding.fUnread.visibility = View.GONE
        }
    }
}
