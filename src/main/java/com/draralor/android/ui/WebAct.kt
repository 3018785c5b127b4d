/*
 * Hosts web pages inside an activity through AgentWeb and lets page scripts call back into the
 * app. Callers start it through the companion helpers, which pass the page address and display
 * options as intent extras; initView reads them, builds the web view and registers
 * JsCallAndroidInterface under the name "android". Script calls then drive saving images, opening
 * chat, wallet screens, closing the page and voice recording, with WebVM supplying network
 * lookups. WebUiController decides whether navigation to an outside page proceeds, and the
 * finishOnResume flag it sets makes the lifecycle callbacks close this activity after the user
 * leaves.
 */
package com.draralor.android.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.draralor.android.MyAudioRecordManager
import com.draralor.android.R
import com.draralor.android.databinding.ActWebBinding
import com.draralor.android.net.WebVM
import com.draralor.android.net.buildConfirmOrderUrl
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.wallet.RechargeAct
import com.draralor.android.ui.wallet.RewardWithDrawAct
import com.draralor.android.zutils.DebugContentType
import com.draralor.android.zutils.debugAdapter
import com.draralor.android.zutils.savePicture
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.AgentWebUtils
import com.just.agentweb.WebChromeClient
import app.chat.mic.DebugBean
import app.prefs.AppConfig
import app.prefs.AppSettings
import ui.loading.LoadingDialog
import com.permissionx.guolindev.PermissionX
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imkit.utils.RongUtils
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.IMLibExtensionModuleManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HardwareResource

/**
 * The AgentWeb instance is created in initView and later used by onDestroy, onKeyDown, onPause and
 * onResume, so initView must run before any of them.
 */
class WebAct : BaseActivity<ActWebBinding>() {
    /**
     * Created on first use, so pages that never save an image never build the dialog.
     */
    private val loading: LoadingDialog by lazy { LoadingDialog() }

    /**
     * Scoped to this activity and handed to the script bridge, so network calls made from page
     * scripts share one view model.
     */
    private val webVm: WebVM by viewModels()

    override fun initView() {
        // Must be a string Color.parseColor accepts, such as "#5FBDC0"; a malformed value makes
        // parseColor throw, while null or empty keeps the theme color.
        val statusBarColor = intent.getStringExtra("statusBarColor")
        if (!statusBarColor.isNullOrEmpty()) {
            window?.statusBarColor = Color.parseColor(statusBarColor)
        }
        var builder: AgentWeb.CommonBuilder
        val url = intent.getStringExtra("url")
        // Defaults to true, so only callers that pass false, such as openGameUrl, hide the
        // progress bar.
        val useDefaultIndicator = intent.getBooleanExtra("useIndicator", true)
        if (url != null) {
            // Only a toast is shown here; the actual handling of the address is left to AgentWeb.
            if (url.endsWith(".apk")) {
                toast("下载中，请稍后...")
            }
            // Only the part before the first '?' reaches the log, so "a/b?token=1" is logged as
            // "a/b" and query values stay out of logcat.
            Log.e("url = ", url.substringBefore('?'))
            val line = "==".repeat(50)
            // In test mode the full address, query included, is added to the debug list between
            // two 100-character separator lines.
            if (AppConfig.testMode) {
                debugAdapter.addAll(
                    listOf(
                        DebugBean(line, DebugContentType.NORMAL_CONTENT),
                        DebugBean("url = $url", DebugContentType.NORMAL_CONTENT),
                        DebugBean(line, DebugContentType.NORMAL_CONTENT)
                    )
                )
            }
        }
        // Both branches attach the web view to the R.id.rl container at full width and height and
        // differ only in whether the progress indicator is shown.
        if (useDefaultIndicator) {
            builder = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(findViewById<ViewGroup>(R.id.rl)!!, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
        } else {
            builder = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(findViewById<ViewGroup>(R.id.rl)!!, LinearLayout.LayoutParams(-1, -1))
                .closeIndicator()
        }

        // go loads the address from the intent; the JavaScript bridge is registered on the next
        // line, after loading has started.
        web = builder
            .setWebChromeClient(WebChromeClient()) //设置WebChromeClient对象
            .setAgentWebUIController(WebUiController())
            .interceptUnkownUrl() //拦截找不到相关页面的Url
            .createAgentWeb() //创建AgentWeb
            .ready()
            .go(url)
        // Page scripts reach the methods marked with JavascriptInterface as window.android; the
        // bridge holds a reference to this activity and its view model.
        web.jsInterfaceHolder.addJavaObject("android", JsCallAndroidInterface(this, webVm))
    }

    /**
     * Methods called from JavaScript run on a WebView background thread, not the UI thread, which
     * is why dialog updates below are posted with runOnUiThread.
     */
    class JsCallAndroidInterface(val webAct: WebAct, val webVM: WebVM) {

        @JavascriptInterface
        fun downloadShareImg(fileUrl: String) {
            Log.e("JsCallAndroidInterface", "保存海报头像地址：$fileUrl")
            // Asks for both storage permissions first; if they are denied, nothing is saved and no
            // message is shown.
            PermissionX.init(webAct)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { granted, _, _ ->
                    if (granted) {
                        // Each callback posts to the UI thread before touching the loading dialog;
                        // success and failure messages are shown for 1000 ms.
                        webAct.savePicture(
                            fileUrl,
                            start = {
                                webAct.runOnUiThread {
                                    webAct.loading.dismiss2()
                                }
                            },
                            success = {
                                webAct.runOnUiThread {
                                    webAct.loading.showSuccess("已保存到图库", 1000)
                                }
                            },
                            failed = {
                                webAct.runOnUiThread {
                                    webAct.loading.showFailure("保存失败", 1000)
                                }
                            }
                        )
                    }
                }

        }

        /**
         * Needs a user id, then two chained lookups succeed in order (chat token, then teacher
         * info) before the conversation screen opens; a failure at any step stops the chain.
         */
        @JavascriptInterface
        fun jump_chat(game_id: String, user_id: String?, pw_id: String) {
            log("jump_chat pw_id = $pw_id   game_id = $game_id  draralorUserId = $user_id")
            // Both null and empty ids stop here with a toast and no network request.
            if (user_id.isNullOrEmpty()) {
                toast("参数aipvpUserId错误")
                return
            }
            // A response whose ry_token is null or empty ends the chain with a toast, before
            // teacher info is requested.
            webVM.queryRongToken(user_id) { resp ->
                val ry_token = resp.ry_token
                if (ry_token.isNullOrEmpty()) {
                    toast("参数ry_token错误")
                    return@queryRongToken
                }
                // The teacher info object becomes the Parcelable "teacherInfo" extra, and its
                // nickname and uid are passed as "targetName" and "targetDraralorUserId".
                webVM.withPlayTeacherInfo(game_id, pw_id) {
                    val bundle = Bundle()
                    bundle.putParcelable("teacherInfo", it)
                    bundle.putString("targetName", it.nickname)
                    bundle.putString("targetDraralorUserId", it.uid.toString())
                    RouteUtils.routeToConversationActivity(
                        webAct,
                        Conversation.ConversationType.PRIVATE,
                        resp.ry_token,
                        bundle
                    )
                }
            }
        }

        @JavascriptInterface
        fun jump_recharge() {
            webAct.startActivity(Intent(webAct, RechargeAct::class.java))
        }

        @JavascriptInterface
        fun jump_withdrawal() {
            // The extra "type" = 1 is passed to the withdrawal screen.
            webAct.startActivity(Intent(webAct, RewardWithDrawAct::class.java).putExtra("type", 1))
        }

        @JavascriptInterface
        fun return_go() {
            // Lets a page close this screen; finish runs the usual lifecycle, including onDestroy,
            // which releases the web view.
            webAct.finish()
        }

        @JavascriptInterface
        fun start_record() {
            val ss = arrayOf(Manifest.permission.RECORD_AUDIO)
            // Without the microphone permission this call only requests it with request code 100
            // and returns; the page must call start_record again once it is granted.
            if (!PermissionCheckUtil.checkPermissions(webAct, ss)) {
                PermissionCheckUtil.requestPermissions(webAct, ss, 100)
            } else {
                val voice = AudioPlayManager.getInstance()
                // Playback still running is stopped so recording does not overlap it.
                if (voice.isPlaying) {
                    AudioPlayManager.getInstance().stopPlay()
                }
                // Recording is refused with a toast when the phone is in use or when either the
                // video or the audio hardware resource request returns true.
                if (RongUtils.phoneIsInUse(webAct) || IMLibExtensionModuleManager.getInstance()
                        .onRequestHardwareResource(HardwareResource.ResourceType.VIDEO)
                    || IMLibExtensionModuleManager.getInstance()
                        .onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)
                ) {
                    Toast.makeText(
                        webAct,
                        webAct.resources.getString(R.string.rc_voip_occupying), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The limit is set, then init, initRecorder, startRecord and startCountdown run in
                // that order on the shared recorder instance.
                MyAudioRecordManager.getInstance().setMaxVoiceDuration(15)
                MyAudioRecordManager.getInstance().init(webAct)
                MyAudioRecordManager.getInstance().initRecorder()
                MyAudioRecordManager.getInstance().startRecord()
                MyAudioRecordManager.getInstance().startCountdown()
            }
        }
    }


    // 打开外部页面前的提示：QQ 游戏中心的链接直接放行，并在离开后关闭本页；其它链接先弹窗确认
    inner class WebUiController : AgentWebUIControllerImplBase() {
        /**
         * Kept between prompts; a new dialog is built only when none is currently showing.
         */
        private var dialog: AlertDialog? = null
        /**
         * AgentWeb calls this before leaving for an outside page; the callback receives what = 1
         * to proceed or -1 to stay.
         */
        override fun onOpenPagePrompt(
            view: WebView?,
            url: String?,
            callback: Handler.Callback?
        ) {
            // With a null url the callback is never called, so the navigation gets no answer.
            if (url == null) return
            if (url.contains("gamecenter.qq.com") || url.contains("app.gcloud.qq.com")) {
                // The flag is set before navigation continues so that onPause and onRestart can
                // close this page once the other page takes over.
                finishOnResume = true
                callback?.handleMessage(Message.obtain(null, 1))
            } else {
                // While a dialog is visible, a new prompt only calls show again and the visible
                // dialog keeps the callback it was built with.
                if (dialog?.isShowing != true) {
                    val activity: Activity = this@WebAct
                    dialog = AlertDialog.Builder(this@WebAct)
                        .setMessage(
                            activity.getString(
                                com.just.agentweb.filechooser.R.string.agentweb_leave_app_and_go_other_page,
                                AgentWebUtils.getApplicationName(activity)
                            )
                        )
                        .setTitle(getString(com.just.agentweb.filechooser.R.string.agentweb_tips))
                        .setNegativeButton(
                            android.R.string.cancel,
                            CancelClickListener(callback)
                        )
                        .setPositiveButton(
                            getString(com.just.agentweb.filechooser.R.string.agentweb_leave),
                            ConfirmClickListener(callback)
                        )
                        .create()
                }
                dialog?.show()
            }
        }


        /**
         * Answers the pending prompt with what = 1, letting the navigation go ahead.
         */
        inner class ConfirmClickListener(private val callback: Handler.Callback?) :
            DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                callback?.handleMessage(Message.obtain(null, 1))
            }

        }

        /**
         * Answers with what = -1, keeping the user on this page.
         */
        inner class CancelClickListener(private val callback: Handler.Callback?) :
            DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                callback?.handleMessage(Message.obtain(null, -1))
            }
        }
    }

    /**
     * Set only by WebUiController; once true, the next onPause or onRestart finishes the activity.
     */
    private var finishOnResume =  false

    private lateinit var web: AgentWeb

    /**
     * The web view is torn down before the activity's own teardown.
     */
    override fun onDestroy() {
        web.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    /**
     * AgentWeb gets the key first, for example so back can go through the page history; only keys
     * it does not consume reach the default handling, which can close the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (web.handleKeyEvent(keyCode, event))
            return true
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The web view is paused before super.onPause; finishing here closes the page as soon as the
     * outside page covers it.
     */
    override fun onPause() {
        web.webLifeCycle.onPause()
        super.onPause()
        if (finishOnResume) {
            finish()
        }
    }

    /**
     * Covers the path where the activity came back without finishing, so a return from the outside
     * page still closes it.
     */
    override fun onRestart() {
        super.onRestart()
        if (finishOnResume) {
            finish()
        }
    }

    override fun onResume() {
        web.webLifeCycle.onResume()
        super.onResume()
    }

    override fun getLayoutId() = R.layout.act_web

    companion object {
        /**
         * Opens any address with default options; a null context does nothing, as in every helper
         * below.
         */
        @JvmStatic
        fun openUrl(context: Context?, url: String) {
            context?.run {
                startActivity(Intent(this, WebAct::class.java).putExtra("url", url))
            }
        }

        /**
         * Appends the current app token to the query and colors the status bar with "#5FBDC0".
         */
        @JvmStatic
        fun openBenefits(context: Context?) {
            context?.run {
                startActivity(
                    Intent(
                        this,
                        WebAct::class.java
                    ).putExtra("url", "https://api.game-coach.example/fuli?token=" + AppSettings.getInstance().appToken)
                        .putExtra("statusBarColor", "#5FBDC0")
                )
            }
        }

        @JvmStatic
        fun openCourse(context: Context?) {
            context?.run {
                startActivity(
                    Intent(
                        this,
                        WebAct::class.java
                    ).putExtra("url", "https://api.game-coach.example/index/course/index")
                )
            }
        }

        @JvmStatic
        fun openUserAgreement(context: Context?) {
            context?.run {
                startActivity(
                    Intent(
                        this,
                        WebAct::class.java
                    ).putExtra("url", "https://api.game-coach.example/index/index/xieyi.html?id=50")
                )
            }
        }

        @JvmStatic
        fun openPrivacyAgreement(context: Context?) {
            context?.run {
                startActivity(
                    Intent(
                        this,
                        WebAct::class.java
                    ).putExtra("url", "https://api.game-coach.example/index/index/xieyi.html?id=10")
                )
            }
        }

        @JvmStatic
        fun openVipAgreement(context: Context?) {
            context?.run {
                startActivity(
                    Intent(
                        this,
                        WebAct::class.java
                    ).putExtra("url", "https://api.game-coach.example/index/index/vipxy")
                )
            }
        }

        /**
         * The address comes from buildConfirmOrderUrl with pw_id then game_id, and the progress
         * indicator is turned off.
         */
        @JvmStatic
        fun openGameUrl(context: Context?, pw_id: String, game_id: String) {
            context?.run {
                startActivity(
                    Intent(
                        this,
                        WebAct::class.java
                    ).putExtra("url", buildConfirmOrderUrl(pw_id, game_id))
                        .putExtra("useIndicator", false)
                )
            }
        }

        /**
         * Appends the app token and turns the indicator off.
         */
        @JvmStatic
        fun openCoachOrder(context: Context?) {
            context?.run {
                startActivity(
                    Intent(
                        this,
                        WebAct::class.java
                    ).putExtra("url", "https://api.game-coach.example/h5/pages/order/jiaoguanorder?token=" + AppSettings.getInstance().appToken)
                        .putExtra("useIndicator", false)
                )
            }
        }


        @JvmStatic
        fun openCoachList(context: Context?) {
            context?.run {
                startActivity(
                    Intent(
                        this,
                        WebAct::class.java
                    ).putExtra("url", "https://api.game-coach.example/h5/pages/jiaolian/jiaolianlist?token=" + AppSettings.getInstance().appToken)
                        .putExtra("useIndicator", false)
                )
            }
        }

        /**
         * Appends the app token and keeps the default indicator.
         */
        @JvmStatic
        fun openSafetyPledge(context: Context?) {
            context?.run {
                startActivity(
                    Intent(
                        this,
                        WebAct::class.java
                    ).putExtra("url", "https://api.game-coach.example/index/index/bzfk?token=" + AppSettings.getInstance().appToken)
                )
            }
        }

        /**
         * Appends the app token and turns the indicator off.
         */
        @JvmStatic
        fun openQualification(context: Context?) {
            context?.run {
                startActivity(
                    Intent(
                        this,
                        WebAct::class.java
                    ).putExtra("url", "https://api.game-coach.example/h5/pages/zizhi/index?token=" + AppSettings.getInstance().appToken).putExtra("useIndicator", false)
                )
            }
        }

        /**
         * Appends the app token and turns the indicator off, like the coach list and order pages.
         */
        @JvmStatic
        fun openCoachApply(context: Context?) {
            context?.run {
                startActivity(
                    Intent(
                        this,
                        WebAct::class.java
                    ).putExtra("url", "https://api.game-coach.example/h5/pages/shenqingjiaoguan/shenqingjiaoguan?token=" + AppSettings.getInstance().appToken).putExtra("useIndicator", false)
                )
            }
        }
    }
}
