/*
 * Keeps an ordered registry of live activities so code without a reference to one can finish them
 * or find the newest. Each activity is added once, and a lifecycle observer removes it on destroy;
 * the copy-on-write list lets the finishing loops iterate while those removals happen.
 */
package com.draralor.android.ui.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

object ActivityManager {

    private val list: CopyOnWriteArrayList<FragmentActivity> = CopyOnWriteArrayList()

    fun addActivity(activity: FragmentActivity) {
        if (!list.contains(activity)) {
            list.add(activity)
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    list.remove(activity)
                }
            })
        }
    }

    /**
     * 结束除currentActivity之外的所有Activity
     */
    fun finishOtherActivity(currentActivity: FragmentActivity) {
        list.forEach {
            // Compares class names, so other instances of the current activity's class are kept as
            // well.
            if (currentActivity.localClassName != it.localClassName) {
                it.finish()
            }
        }
    }

    fun finishAllActivity() {
        list.forEach {
            it.finish()
        }
        list.clear()
    }

    fun topActivity(): FragmentActivity? {
        return try {
            // last() throws on an empty list, and the catch turns that into null.
            list.last()
        } catch (e: Exception) {
            null
        }
    }

}
