/*
 * Base for data-bound screens. onCreate locks portrait, sets the content view through the lazy
 * binding, and registers the activity in ActivityStack. It then paints the status bar white with
 * dark icons and calls initView. onDestroy unregisters the activity. onResume logs the global
 * socket in with the cached token every time the screen comes back.
 */
package com.draralor.android.ui.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.draralor.android.CacheManager
import ui.loading.ActivityStack
import com.draralor.android.ui.helper.GlobalWsManager

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    private val TAG = javaClass.simpleName
    /**
     * Reading this the first time calls setContentView. onCreate reads it before initView, so the
     * views exist during setup.
     */
    val binding: T by lazy {
        DataBindingUtil.setContentView(this, layout())
    }
    /** The screen's layout: a subclass gives it as getLayoutId() or as layout(). */
    open fun layout(): Int = getLayoutId()
    /**
     * A subclass must override this or layout(), because 0 is not a layout resource.
     */
    open fun getLayoutId(): Int = 0


    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val mBinding: T = binding
        ActivityStack.addActivity(this)

        //设置状态栏颜色为白色
        window?.statusBarColor = Color.parseColor("#ffffff")
        if (isLightStatusBar()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This flag needs Android M or later and makes the status icons dark on the white
                // bar. Assigning it replaces any other visibility flags.
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        initView()
    }


    open fun isLightStatusBar(): Boolean {
        return true
    }

    /** The screen's setup after the layout is set: a subclass writes initView() or initViews(). */
    open fun initView() = initViews()
    open fun initViews() {}

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)

    }

    override fun onResume() {
        super.onResume()
        //用当前 token 重新登录 socket
        val token = CacheManager.getInstance().token
        GlobalWsManager.login(token)
    }
}
