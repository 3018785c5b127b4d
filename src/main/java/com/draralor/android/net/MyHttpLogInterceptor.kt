/*
 * OkHttp interceptor that lets each request go through, then builds a text dump of the request and
 * response. The request side covers method, URL, headers and body. Each piece goes to logcat when
 * showDebug is on, and to an optional listener as a DebugBean. Reading the response body consumes
 * it, so the interceptor returns a rebuilt response carrying the same text. For each logged
 * exchange, the listener gets several onLog calls and then one onEnd.
 */
package com.draralor.android.net

import android.util.Log

import com.draralor.android.showDebug
import app.chat.mic.DebugBean
import com.draralor.android.zutils.DebugContentType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

class MyHttpLogInterceptor : Interceptor {

    companion object {
        private const val TAG = "【HTTP LOG】"

        /**
         * Copies at most the first 64 bytes without consuming the source buffer, then decodes up
         * to 16 code points. Any ISO control character that is not whitespace marks the body as
         * binary. For example, "{\"a\":1}\n" passes because \n counts as whitespace, while a 0x00
         * byte fails. An empty buffer is exhausted at once and counts as plain text.
         */
        fun isPlaintext(buffer: Buffer): Boolean {
            return try {
                val prefix = Buffer().apply {
                    val byteCount = if (buffer.size < 64) buffer.size else 64L
                    buffer.copyTo(this, 0, byteCount)
                }
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false // Truncated UTF-8 sequence.
            }
        }
    }

    /**
     * When null, output goes to logcat only.
     */
    private var onLogListener: OnLogListener? = null

    fun setOnLogListener(onLogListener: OnLogListener?) {
        this.onLogListener = onLogListener
    }

    private val dvdLine = "--".repeat(50)
    private val gson: Gson = GsonBuilder()
        .setPrettyPrinting()
        .create()

    /**
     * onLog receives each piece in order; onEnd follows the response piece.
     */
    interface OnLogListener {
        fun onLog(debugBean: DebugBean)
        fun onEnd()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body
        // The request is sent before anything is built, so if proceed throws, nothing is logged
        // for that call.
        val response = chain.proceed(request)
        val body = response.body
        var requestDesc = ""
        val requestContent = "请求 --> " + request.method + "   " + request.url
        val headers = request.headers
        val headerSb = StringBuilder()
        headerSb.append("请求头: { ")

        headers.names().forEach {
            // This header is left out of the header dump. Its value is looked up in
            // apiDescriptions, and a lookup miss prints as "【null】".
            if (it == "apiDescription") {
                requestDesc = "【${apiDescriptions[headers[it]]}】"
            } else {
                headerSb.append(it).append(":").append(headers[it]).append("; ")
            }
        }
        headerSb.append("}")

        val requestBodySb = StringBuilder()
        if (requestBody != null) {
            val requestBufferTemp = Buffer()
            requestBody.writeTo(requestBufferTemp)
            // Falls back to UTF-8 when there is no content type or it names no charset, so the
            // value passed to readString is non-null.
            var charset: Charset? = StandardCharsets.UTF_8
            val contentType = requestBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }
            // A binary request body leaves the builder empty, so an empty string is logged.
            if (isPlaintext(requestBufferTemp)) {
                val ttt = requestBufferTemp.readString(charset!!)
                requestBodySb.append("请求体：").append(ttt)
            }
        }
        // Any body text containing both substrings, such as multipart part headers for an image,
        // is replaced by a short note.
        if (requestBodySb.contains("Content-Type") && requestBodySb.contains("image")) {
            requestBodySb.clear().append("数据为图片，忽略请求体")
        }
        // With no response body, the response is returned unchanged and nothing is logged.
        if (body != null) {
            val contentType = body.contentType()
            // string() reads the whole body and closes it, which is why a new body is built from
            // this text below.
            val responseContent = body.string()
            // Logging errors are swallowed so the response is still returned.
            try {
                log(
                    requestDesc,
                    body,
                    headerSb.toString(),
                    requestContent,
                    responseContent,
                    requestBodySb.toString()
                )
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
            }
            return response.newBuilder().body(
                responseContent.toResponseBody(contentType)
            ).build()
        }
        return response
    }

    private fun log(
        requestDesc: String,
        body: ResponseBody,
        headers: String,
        requestContent: String,
        responseContent: String,
        requestBodyContent: String?
    ) {

        logcat(dvdLine.toString())
        logcat(requestDesc)
        logcat(requestContent)
        logcat(headers)
        if (onLogListener != null) {
            val debugBeanDvdLine = DebugBean(dvdLine.toString())
            onLogListener!!.onLog(debugBeanDvdLine)
            val debugBeanRequestDesc = DebugBean(
                requestDesc,
                DebugContentType.API_DESCRIPTION
            )
            onLogListener!!.onLog(debugBeanRequestDesc)
            val debugBeanRequestContent = DebugBean(requestContent)
            onLogListener!!.onLog(debugBeanRequestContent)
            val debugBeanHeaders = DebugBean(headers)
            onLogListener!!.onLog(debugBeanHeaders)
        }
        // intercept always passes a non-null string, so this line is always logged, even when it
        // is empty.
        if (requestBodyContent != null) {
            logcat(requestBodyContent)
            if (onLogListener != null) {
                val debugBeanRequestBodyContent = DebugBean(requestBodyContent)
                onLogListener!!.onLog(debugBeanRequestBodyContent)
            }
        }
        // A response starting exactly with the HTML doctype is logged as is. Any other text is
        // parsed as JSON, and non-JSON text throws here. intercept catches that error, so the
        // response line and onEnd are skipped for that call.
        val toJson = if (responseContent.startsWith("<!DOCTYPE html>")) responseContent
            else gson.toJson(JsonParser.parseString(responseContent))
        body.contentType()
        logcat("返回 -->：\n$toJson")
        if (onLogListener != null) {
            val debugBeanJson = DebugBean("返回 -->\n$toJson")
            onLogListener!!.onLog(debugBeanJson)
            onLogListener!!.onEnd()
        }

    }

    fun logcat(message: String) {
        // Only logcat output depends on showDebug; the listener gets every piece either way.
        if (showDebug) {
            Log.e(TAG, message)
        }
    }


}
