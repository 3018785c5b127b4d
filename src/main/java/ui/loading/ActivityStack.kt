/*
 * Keeps one process-wide list of activities in the order they were added; addActivity skips
 * duplicates, so each instance appears once.
 */
package ui.loading

import androidx.fragment.app.FragmentActivity
import java.util.concurrent.CopyOnWriteArrayList

object ActivityStack {
    private val activities = CopyOnWriteArrayList<FragmentActivity>()
    // 添加一个Activity
    fun addActivity(activity: FragmentActivity) {
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }
    // 关闭除了指定activity以外的全部activity
    fun finishOtherActivities(currentActivity: FragmentActivity) {
        activities.forEach { activity ->
            if (currentActivity.localClassName != activity.localClassName) {
                activity.finish()
            }
        }
    }
    // 移除一个Activity
    fun removeActivity(activity: FragmentActivity) {
        activities.remove(activity)
    }
    // 获取最后加入的Activity，列表为空时返回null
    fun getTopActivity(): FragmentActivity?{
        var top: FragmentActivity? = null
        try {
            // last() throws on an empty list, and the catch turns that into a null result.
            top = activities.last()
        }catch (e: Exception){}
        return top
    }
}
