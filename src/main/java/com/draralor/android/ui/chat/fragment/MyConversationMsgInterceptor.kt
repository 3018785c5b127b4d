package com.draralor.android.ui.chat.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.prefs.ActivityTracker
import app.prefs.AppSettings
import com.draralor.android.net.getApiService
import com.draralor.android.resp.ResponseCode
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.TextMessage
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyConversationMsgInterceptor : MessageInterceptor {

    /**
     * Returning true stops the kit from sending the message, and false lets it continue.
     */
    override fun interceptOnSendMessage(msg: Message?): Boolean {
        if (msg == null) return false
        if (msg.extra != null && msg.extra == "送礼物消息直接通过")
            return false
        if (msg.content is TextMessage || msg.content is HQVoiceMessage) {
            // 先判断是否为链接
            if (msg.content is TextMessage) {
                (msg.content as TextMessage).content.also {
                    if (it != null) {
                        val regex = Pattern.compile("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]")
                        val matcher = regex.matcher(it)
                        if (matcher.find() || (it.startsWith("www.") && (it.endsWith(".com") || it.endsWith(".cn") || it.endsWith(".top") || it.endsWith(".xyz") || it.endsWith(".net")))) {
                            toast("禁止发送链接")
                            return true
                        }

                    }
                }
            }
            log(msg.toString())
            // Without the pass marker a friend query is started, and this method does not wait for
            // its result.
            if (msg.extra == null || msg.extra != "丢雷老母可以发送消息")
                if (msg.targetId != null) {
                    // 查询判断为好友关系
                    val activity = ActivityTracker.topActivity() as FragmentActivity?
                    activity?.lifecycleScope?.launch {
                        // A thrown exception is logged and ends the coroutine, so the message is
                        // never resent.
                        val res = try {
                            withContext(Dispatchers.IO) {
                                getApiService().queryIsFriend(mapOf("ry_token" to AppSettings.getInstance().chatUserId, "to_ry_token" to msg.targetId))
                            }
                        } catch (e: Exception) {
                            log(e.toString())
                            return@launch
                        }
                        if (res.code == ResponseCode.SUCCESS.code) {
                            // The marker is set before resending so that the re-entry returns
                            // false instead of starting another query.
                            msg.extra = "丢雷老母可以发送消息"
                            RongIM.getInstance().sendMessage(msg, null, null, SendMessageLogger())
                        } else {
                            // On any non-success code the server's message is shown and the
                            // message stays unsent.
                            toast(res.msg)
                        }
                    }
                }
            // On the first pass extra is still unset here, so the original send is cancelled.
            if (msg.extra != "丢雷老母可以发送消息")
                return true
            if (msg.extra == "丢雷老母可以发送消息")
                return false
        }
        // Content other than text or voice, such as images, passes unchecked.
        log(msg.toString())
        return false
    }

    /**
     * Sent and received messages are never intercepted.
     */
    override fun interceptOnSentMessage(message: Message?): Boolean = false

    override fun interceptReceivedMessage(message: Message?, p1: Int, p2: Boolean, p3: Boolean): Boolean =
        false
}
