package com.draralor.android.zutils

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 监听软键盘的显示和隐藏
 * @param activity activity
 * @param activityRootView 用户布局的根View
 * @param isSoftKeyboardOpened 默认显示状态
 * @param onClose 关闭键盘的处理
 * @param onOpen 打开键盘的处理
 */
class SoftKeyboardStateHelper(
    private val activity: FragmentActivity,
    private val activityRootView: View,
    private var isSoftKeyboardOpened: Boolean = false,
    private val onClose: () -> Unit = {},
    private val onOpen: (Int) -> Unit = {}

) :
    ViewTreeObserver.OnGlobalLayoutListener, LifecycleObserver {

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        activity.lifecycle.addObserver(this)
    }

    // Without this the listener stays on the root view's tree after the activity is destroyed.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActFinish() {
        Log.e("onActFinish", "removeOnGlobalLayoutListener")
        activityRootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    // The flag makes onOpen and onClose fire only when the state changes; a difference of exactly
    // screenHeight / 3 changes nothing.
    override fun onGlobalLayout() {
        val r = Rect()
        val screenHeight: Int = activity.resources.displayMetrics.heightPixels
        //r will be populated with the coordinates of your view that area still visible.

        activityRootView.getWindowVisibleDisplayFrame(r)

        // Height hidden from the window, e.g. a 2400 root with a 1400 visible frame gives 1000,
        // above the 800 threshold of a 2400-pixel screen, so onOpen gets 1000.
        val heightDiff: Int = activityRootView.rootView.height - (r.bottom - r.top)
        //Check the difference between the height of activity root view and the visible
        // frame's height
        if (!isSoftKeyboardOpened && heightDiff > screenHeight / 3) {
            //若不可视区域高度大于1/3屏幕高度，则键盘显示
            isSoftKeyboardOpened = true
            //传出键盘的高度，做后续处理
            onOpen.invoke(heightDiff)
        } else if (isSoftKeyboardOpened && heightDiff < screenHeight / 3) {
            //键盘隐藏
            isSoftKeyboardOpened = false
            onClose.invoke()
        }
    }
}
