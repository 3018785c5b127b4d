/*
 * Holds a process-wide debug log viewer and a chat-room entry shown over most activities. One
 * shared list, adapter and RecyclerView keep the log for the whole process. The adapter colors
 * each DebugBean by its type and highlights search matches through highlight(). FloatingLifecycle
 * reacts to activity callbacks: in test mode each created activity clears the log and wires a
 * SearchDialog, and created or resumed FragmentActivities get floatDialog through
 * showChatFloatView. Each pause cancels the rotation and drops floatDialog, so the next resume
 * builds a new one. Start and stop counts log foreground and background switches, skipping
 * configuration changes.
 */
package com.draralor.android.zutils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.mic.DebugBean
import com.draralor.android.App
import com.draralor.android.R
import com.draralor.android.databinding.ItemDevDebugBinding
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import java.util.regex.Pattern
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.prefs.ActivityTracker
import app.prefs.AppConfig
import app.chat.mic.ThrottleClickListener
import com.draralor.android.databinding.ActDebugBinding
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.SplashActivity
import com.draralor.android.ui.chat.AddLocalMusicActivity
import com.draralor.android.ui.chat.ChatRoomActivity
import com.draralor.android.ui.chat.CompChatRoomAct
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.music.ChatMusciAct
import com.draralor.android.ui.chat.union.ChatUnionActivity
import com.draralor.android.ui.login.LoginAct3
import com.draralor.android.ui.login.RegisterActivity
import com.brirotia.dialog.base.BaseDialog
import g.k.a.d

/**
 * Cleared together with debugAdapter in onActivityCreated and ClearClickListener, so the two are
 * emptied in step.
 */
val debugInfoList = mutableListOf<DebugBean>()
/**
 * A single adapter instance for the process, so entries survive moving between activities until
 * cleared.
 */
val debugAdapter = object : BaseRVAdapter<DebugBean>(R.layout.item_dev_debug) {
    private val normalColor = Color.parseColor("#2E8B57")
    private val apiColor = Color.parseColor("#4682B4")
    private val errorColor = Color.parseColor("#aa5555")
    private val highlightColor = "#993399"
    override fun onBindView(holder: BaseVH, data: DebugBean, position: Int) {
        val binding = holder.vhBinding as ItemDevDebugBinding
        // Plain text is set first so a recycled row loses any spans left from its previous
        // binding; the search branch below then replaces it.
        binding.tvDebugInfo.text = data.content
        // This when is an expression over the enum, so a new DebugContentType value will not
        // compile until it gets a color here.
        val color = when (data.type) {
            DebugContentType.NORMAL_CONTENT -> normalColor
            DebugContentType.API_DESCRIPTION -> apiColor
            DebugContentType.ERROR_CONTENT -> errorColor
        }
        binding.tvDebugInfo.setTextColor(color)
        // Quoting makes the search text match literally: searching "a.b" highlights "a.b" but not
        // "axb".
        if (data.isSearch) {
            binding.tvDebugInfo.text =
                highlight(data.content, Pattern.quote(data.searchContent), highlightColor, 0, 0)
        } else {
            binding.tvDebugInfo.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}

/**
 * One view built on the application context and reused by every SearchDialog, which moves it into
 * its own container.
 */
val recyclerView = RecyclerView(App.application).apply {
    setBackgroundColor(Color.parseColor("#333333"))
    adapter = debugAdapter
    layoutManager = LinearLayoutManager(context)
}

/**
 * For every regex match of target, it attaches a foreground color span and a clickable span
 * covering start minus startPadding up to end plus endPadding. For example, text "abcabc" with
 * target "bc" and both paddings 0 gets spans over 1..3 and 4..6. An invalid color string makes
 * Color.parseColor throw.
 */
fun highlight(
    text: String,
    target: String,
    color: String,
    startPadding: Int,
    endPadding: Int,
    onClick: () -> Unit = {}
): SpannableString {
    val spannableString = SpannableString(text)
    // target is compiled as a regex, so search text is passed in quoted.
    val pattern: Pattern = Pattern.compile(target)
    val matcher = pattern.matcher(text)

    // New span objects are made on each match because setting an already attached span on a
    // Spannable only moves it.
    while (matcher.find()) {
        val foregroundColorSpan =
            ForegroundColorSpan(Color.parseColor(color))
        //这个是点击事件
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke()
            }
        }

        //foregroundColorSpan就是要给spannableString设置的属性（即前景色）
        //matcher.start()开始位置
        //matcher.end()结束位置
        //整体意思就是从matcher.start()到matcher.end()中的文字颜色设置成foregroundColorSpan的颜色
        spannableString.setSpan(
            foregroundColorSpan,
            matcher.start() - startPadding,
            matcher.end() + endPadding,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            clickableSpan,
            matcher.start() - startPadding,
            matcher.end() + endPadding,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    return spannableString
}

class FloatingLifecycle : Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities between onStart and onStop; moving from 0 to 1 means the app came to the
     * foreground.
     */
    private var startedCount = 0
    /**
     * Remembers whether the last stopped activity was stopping for a configuration change, so its
     * recreation is not logged as a switch to the foreground.
     */
    private var changingConfigurations = false
    /**
     * The `d` built by showChatFloatView, or null. It is reset on every pause, after opening the
     * room and after leaving the room.
     */
    private var floatDialog: d<*>? = null
    /**
     * Kept so the endless icon rotation can be cancelled on pause or when a newer one replaces it.
     */
    private var rotateAnimator: ObjectAnimator? = null
    /**
     * In test mode every created activity empties the shared log, so it only holds entries logged
     * since the latest activity creation.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (AppConfig.testMode) {
            debugAdapter.clear()
            debugInfoList.clear()
            // A separate SearchDialog is built for each activity. The DialogShowListener handed
            // over with R.id.ll_log shows it when its callback runs.
            val dialog = SearchDialog(activity, R.layout.act_debug, activity)
            d(activity).apply {
                s(2131493011)
                m()
                q(R.id.ll_log, DialogShowListener<View>(dialog))
                w()
            }
        }
        if (activity is FragmentActivity){
            showChatFloatView(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Rotation example: the stop leaves the count at 0 with the flag set, this start brings it
        // to 1 but logs nothing, and the flag is then cleared.
        startedCount++
        if (startedCount == 1 && !changingConfigurations) {
            // 应用切换到前台
            log("应用切换到前台")
        }
        changingConfigurations = false
    }


    /**
     * Returns without building anything for ChatRoomActivity and the listed screens, when
     * floatDialog exists and its i() is true, or when the chat package's roomInfo is null.
     */
    fun showChatFloatView(activity: FragmentActivity) {
        if (activity is ChatRoomActivity) {
            return
        }
        if (activity is SplashActivity || activity is LoginAct3 || activity is RegisterActivity || activity is SplashActivity || activity is ChatMusciAct
            || activity is AddLocalMusicActivity || activity is CompChatRoomAct || activity is ChatUnionActivity){
            return
        }

        if (floatDialog != null) {
            if (floatDialog!!.i()) {
                return
            }
        }
        // roomInfo is read once, so the name and image below come from this snapshot.
        var roomInfo = com.draralor.android.ui.chat.roomInfo ?: return
        val dialog: d<*> = d(activity).apply {
            s(2131492987)
            m()
            q(R.id.ll_soket_open, object : d.a<View> {
                override fun a(dialog: d<*>, view: View) {
                    // gameSession is read at tap time; if it is null the tap does nothing and
                    // floatDialog is kept.
                    var gameSession = com.draralor.android.ui.chat.gameSession
                    if (gameSession != null) {
                        activity.startActivity(
                            Intent(activity, ChatRoomActivity::class.java)
                                .putExtra("isFollow", gameSession.isFollow)
                                .putExtra("chatRoomName", gameSession.chatRoomName)
                                .putExtra("chatRoomImage", gameSession.chatRoomImage)
                                .putExtra("liveRoomId", gameSession.liveRoomId)
                                .putExtra("hostId", gameSession.hostId)
                                .putExtra("gameId", gameSession.gameId)
                                .putExtra("gameName", gameSession.gameName)
                                .putExtra("draralorRoomId", gameSession.draralorRoomId)
                        )
                        dialog.b()
                        floatDialog = null
                    }
                }
            })
            o(Gravity.END)
            w()
        }
        // Assigned before the lookups below, because they all go through the floatDialog field.
        floatDialog = dialog

        floatDialog?.apply {
            var view = d(R.id.chat_room_name) as TextView?
            view?.apply {
                text = roomInfo.name
            }
        }
        floatDialog?.apply {
            var view = d(R.id.icon) as ImageView?
            view?.apply {
                loadImage(
                    this, roomInfo.chat_img
                )
            }
        }
        floatDialog?.apply {
            var iv =
                d(R.id.iv_leave) as ImageView?
            iv?.setOnClickListener(ThrottleClickListener {
                // Inside this callback floatDialog is the field as it is when the callback runs,
                // which may already belong to a later activity.
                RoomManager.instance.leaveChatRoom(
                    activity
                ) {
                    floatDialog?.b()
                    floatDialog = null
                    ActivityTracker.getActivity(ChatRoomActivity::class.java)?.finish()
                }
            })
        }
        floatDialog?.v(400)
        floatDialog?.apply {
            val iv: ImageView? = d(R.id.icon) as ImageView?
            if (iv != null) {
                // Turns the icon from 0 to 360 degrees every 4000 ms, forever, at a steady speed.
                val rotate = ObjectAnimator.ofFloat(iv, "rotation", 0f, 360f)
                rotate.duration = 4000 // 设置动画时长（毫秒）
                rotate.repeatCount = ObjectAnimator.INFINITE // 设置无限循环次数
                rotate.interpolator = LinearInterpolator() // 线性插值器，保证匀速旋转
                rotate.start() // 启动动画
                // The previous animator is cancelled only after the new one has started, and is
                // then replaced.
                rotateAnimator?.cancel()
                rotateAnimator = rotate
            }
        }

    }



    override fun onActivityResumed(activity: Activity) {
        if (activity is FragmentActivity){
            showChatFloatView(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Runs on every pause, so only the activity in front keeps floatDialog and its animation.
        rotateAnimator?.cancel()
        rotateAnimator = null
        floatDialog?.b()
        floatDialog = null
    }

    override fun onActivityStopped(activity: Activity) {
        // Logs the background switch only when no activity is started and this stop is not a
        // configuration change, then stores the flag for the next onActivityStarted.
        startedCount--
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            // 应用切换到后台
            log("应用切换到后台")
        }
        changingConfigurations = activity.isChangingConfigurations
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * The callback ignores both arguments and just shows the SearchDialog it was built with.
     */
    class DialogShowListener<V : View>(private val searchDialog: SearchDialog) : d.a<View> {
        override fun a(dialog: d<*>, view: View) {
            searchDialog.show()
        }
    }

    class SearchDialog(activity: Activity, layout: Int, context: Context) :
        BaseDialog<ActDebugBinding>(layout, context) {

        override fun bindView() {
            setWidthPercent(1.0f)
            setHeightPercent(0.8f)

            // A view can have only one parent, so the shared list must leave its previous
            // container before addView, or addView throws IllegalStateException.
            if (recyclerView.parent != null) {
                (recyclerView.parent as ViewGroup).removeView(recyclerView)
            }
            dgBinding.flContainer.addView(recyclerView)

            dgBinding.btnClose.setOnClickListener {
                dismiss()
            }

            dgBinding.btnClear.setOnClickListener(ClearClickListener)

            dgBinding.edSearch
                .apply {
                    addTextChangedListener(SearchTextWatcher())
                }
            dgBinding.btnSearch
                .setOnClickListener {
                    val s = dgBinding.edSearch.text.toString()
                    // Blank input is ignored. Otherwise every entry whose content contains s
                    // (case-sensitive, so "Err" matches "Error" but not "error") gets marked with
                    // s. Entries that matched only an earlier term keep their old mark until
                    // SearchTextWatcher clears all marks.
                    if (s.isNullOrEmpty() || s.trim().isEmpty()) {
                        return@setOnClickListener
                    }
                    debugAdapter.dataList.forEach {
                        if (it.content.contains(s, false)) {
                            it.isSearch = true
                            it.searchContent = s
                        }

                    }
                    debugAdapter.notifyDataSetChanged()
                }

            dgBinding.btnMore.setOnClickListener(ToastClickListener)
        }

        /**
         * A single object shared by every SearchDialog; it empties both shared lists.
         */
        object ClearClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                debugAdapter.clear()
                debugInfoList.clear()
            }
        }

        object ToastClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                toast("未实现")
            }
        }

        class SearchTextWatcher() : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            /**
             * Example: a field holding only spaces trims to empty, so every entry is unmarked and
             * the list redraws without highlights.
             */
            override fun afterTextChanged(s: Editable?) {
                // clear search marks only when the field becomes blank
                if (s == null || (!s.isEmpty() && !s.trim().isEmpty())) {
                    return
                }
                debugAdapter.dataList.forEach {
                    it.isSearch = false
                    it.searchContent = ""
                }
                debugAdapter.notifyDataSetChanged()
            }

        }


    }
}
