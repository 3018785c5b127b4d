/*
 * Sets up the application process and routes incoming IM messages. The app stores itself as a
 * process-wide context as soon as its base context is attached. onCreate then starts activity
 * tracking, the LitePal database, a headset receiver, an HTTP response cache, logging, the IM
 * clients, crash reporting and a global websocket manager, and registers a RongIM receive listener
 * last. The listener sorts each message by conversation type and content class and hands it to
 * ImEventPoster or RoomManager. Gift messages first look up the receiving user through roomService
 * on the current activity's main scope, and only then are added as recent room messages.
 */
package com.draralor.android

import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import androidx.fragment.app.FragmentActivity
import app.prefs.ActivityTracker
import app.prefs.AppConfig
import app.prefs.ImEventPoster
import com.draralor.android.im.message.ExclusiveRoomTimeChangeMessage
import com.draralor.android.im.message.ExclusiveTalkTimeChangeMessage
import com.draralor.android.im.message.FollowMsg
import com.draralor.android.im.message.KickMicMessage
import com.draralor.android.im.message.MicApplyListChangeMessage
import com.draralor.android.im.message.MicApplyResultMessage
import com.draralor.android.im.message.MicInviteMessage
import com.draralor.android.im.message.RoomInfoChangedMessage
import com.draralor.android.im.message.RoomMusicChangedMessage
import com.draralor.android.im.message.RoomRefreshCompMessage
import com.draralor.android.im.message.SendGiftMessage
import com.draralor.android.net.roomService
import com.draralor.android.resp.log
import com.draralor.android.ui.chat.HeadsetReceiver
import com.draralor.android.ui.chat.IMClient
import com.draralor.android.ui.chat.RoomManager
import com.draralor.android.ui.chat.requestOnMainScope
import com.draralor.android.ui.helper.GlobalWsManager
import com.draralor.android.zutils.FloatingLifecycle
import com.quavenia.im.chat.manager.JXImManager
import com.tencent.bugly.crashreport.CrashReport
import app.logging.AppLogger
import app.logging.LogConfig
import app.logging.LoggerImpl
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.chatroom.message.ChatRoomKVNotiMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.litepal.LitePal
import java.io.File

class App : Application() {

    companion object {
        /**
         * Assigned only in attachBaseContext, and the private setter keeps other code from
         * replacing it. Reading it before that point throws UninitializedPropertyAccessException.
         */
        lateinit var application: Context
            private set

        fun getInstance(): Context = application

        /** The same context as getInstance(), in the property form some callers use. */
        val instance: Context
            @JvmName("instance") get() = application
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set here rather than in onCreate, so code that runs between attachBaseContext and
        // onCreate, such as content providers, can already reach the context.
        application = this
    }

    /**
     * Kept as a field so onTerminate can unregister the same instance that onCreate registered.
     */
    var headsetReceiver: HeadsetReceiver? = null

    fun initCrashReport(){
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true)
    }
    override fun onCreate() {
        super.onCreate()
        ActivityTracker.init(this)
        LitePal.initialize(this)

        headsetReceiver = HeadsetReceiver()
         registerReceiver(headsetReceiver, headsetReceiver?.createFilter())

        val cacheDir = cacheDir
        // The limit is 128 * 1024 * 1024 = 134,217,728 bytes, stored under cacheDir/svga. Once
        // installed, HttpURLConnection requests can be served from this disk cache.
        HttpResponseCache.install(File(cacheDir, "svga"), (128 * 1024 * 1024).toLong())

        registerActivityLifecycleCallbacks(FloatingLifecycle())

        val builder = LogConfig.builder()
            .setDebug(false)

        val config = builder.build()

        AppLogger.setLogger(LoggerImpl(config))

        // IMClient.init runs only when AppConfig.cacheSize is false. The JX manager and RongIM
        // listener below are set up either way.
        if (!AppConfig.cacheSize) {
            AppLogger.log("IM init")
            IMClient.init(this)
        }

        JXImManager.getInstance().init(applicationContext, "YOUR_JX_APP_KEY")
        JXImManager.getInstance().setDebugMode(true)

        initCrashReport()

        GlobalWsManager.init()
        // The listener property is declared below, but its initializer runs during construction,
        // so it is already non-null by the time onCreate runs.
        RongIM.addOnReceiveMessageListener(onReceiveMessageListener)
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on devices this cleanup
     * does not run when the process is killed.
     */
    override fun onTerminate() {
        super.onTerminate()
        GlobalWsManager.release()
        unregisterReceiver(headsetReceiver)
        log("onTerminate")
    }

    private val onReceiveMessageListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(
            message: Message?,
            left: Int,
            hasPackage: Boolean,
            offline: Boolean
        ): Boolean {
            // Both message and content may be null. With a null message, every conversation-type
            // check fails and the call just logs and returns false.
            val content = message?.content
            log("OnReceiveMessage $content")

            if (message?.conversationType == Conversation.ConversationType.CHATROOM) {
                if (content is TextMessage) {
                    RoomManager.addRecentMessage(content)
                    ImEventPoster.postChatRoomMessage(content)
                }
            }
            // A private message is both posted here and counted again in the unread refresh below.
            if (message?.conversationType == Conversation.ConversationType.PRIVATE) {
                if (content != null) {
                    ImEventPoster.postPrivateMessage(content)
                }
            }

            // Private and system messages reload the unread count. Chatroom messages do not.
            if (message?.conversationType == Conversation.ConversationType.PRIVATE || message?.conversationType == Conversation.ConversationType.SYSTEM) {
                RoomManager.loadUnreadCount()
            }

            val isKvEvent = content is ChatRoomKVNotiMessage



            // The checks are independent ifs rather than a when, so each content class reaches its
            // own ImEventPoster method. Content matching none of them is only logged.
            if (content is MicApplyResultMessage) {
                ImEventPoster.postMicApplyResult(content)
            }

            if (content is MicInviteMessage) {
                ImEventPoster.postHostInvite(content)
            }
            if (content is RoomInfoChangedMessage) {
                ImEventPoster.postRoomInfoChanged(content)
            }
            if (content is KickMicMessage) {
                ImEventPoster.postMicKick(content)
            }
            if (content is ExclusiveTalkTimeChangeMessage) {
                ImEventPoster.postExclusiveTalkTimeChange(content)
            }
            if (content is ExclusiveRoomTimeChangeMessage) {
                ImEventPoster.postExclusiveRoomTimeChange(content)
            }
            if (content is RoomMusicChangedMessage) {
                ImEventPoster.postMusicChanged(content)
            }
            if (content is RoomRefreshCompMessage) {
                ImEventPoster.postRefreshComp(content)
            }
            if (content is FollowMsg) {
                ImEventPoster.postFollowStatus(content)
            }
            if (content is SendGiftMessage) {
                ImEventPoster.postSendGift(content)
                // receiveUserIds holds one id or comma-separated ids. For example, "12,34" splits
                // into "12" and "34", and each gets its own getUser request. "12" alone has no
                // comma and takes the else branch.
                if (content.receiveUserIds.contains(",")) {
                    val lists = content.receiveUserIds.split(",")

                    // Requests run only through the current activity. If there is none, no user is
                    // fetched and nothing is added to the recent messages.
                    lists?.forEach {
                        (ActivityTracker.currentActivity as FragmentActivity?)?.requestOnMainScope(
                            request = { roomService.getUser(it) },
                            success = {
                                it?.let {
                                    // A fresh SendGiftMessage is built for each receiver. It
                                    // copies the gift and sender fields and fills in that
                                    // receiver's id, name and portrait, so each receiver appears
                                    // as a separate recent entry.
                                    val messageContent = SendGiftMessage()
                                    messageContent.giftId = content.giftId
                                    messageContent.giftName = content.giftName
                                    messageContent.giftUrl = content.giftUrl
                                    messageContent.giftCount = content.giftCount
                                    messageContent.currentReceiveUserId = it.userId
                                    messageContent.currentReceiveUserName = it.userName
                                    messageContent.currentReceiveUserPortraitUri = it.portrait
                                    messageContent.senderUserId = content.senderUserId
                                    messageContent.senderUserName = content.senderUserName
                                    messageContent.senderUserPortraitUri =
                                        content.senderUserPortraitUri
                                    messageContent.senderLevelImg = content.senderLevelImg
                                    RoomManager.addRecentMessage(messageContent)
                                }
                            })
                    }
                } else {
                    (ActivityTracker.currentActivity as FragmentActivity?)?.requestOnMainScope(
                        request = { roomService.getUser(content.receiveUserIds) },
                        success = {
                            it?.let {
                                // In the single-receiver case, the received content itself is
                                // updated in place with the name and portrait;
                                // currentReceiveUserId is not set here.
                                content.currentReceiveUserName = it.userName
                                content.currentReceiveUserPortraitUri = it.portrait
                                RoomManager.addRecentMessage(content)
                            }
                        })
                }
            }
            if (content is MicApplyListChangeMessage) {
                ImEventPoster.postMicApplyListChange(content)
            }
            return false
        }
    }
}
