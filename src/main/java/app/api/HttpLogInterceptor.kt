/*
 * Logs each HTTP exchange that passes through an OkHttp client: method, URL, headers, request body
 * and pretty-printed response go to Logcat, and, when a LogListener is set, the same lines go to
 * it as DebugBean messages. intercept first lets the call complete, then reads the request body
 * from a copy buffer and consumes the response body into a string. logExchange formats and emits
 * everything, and the response is rebuilt from that string so later readers still get a body.
 * isPrintable decides whether the request body is text worth showing, and one listener slot is
 * shared by all calls.
 */
package app.api

import android.util.Log
import com.draralor.android.net.getApiDescriptions
import com.draralor.android.zutils.DebugContentType
import app.chat.mic.DebugBean
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * 全局请求打印管理类
 * 这个打印管理类就是用来在请求时，帮忙打印对应的日志，仅此而已
 */
class HttpLogInterceptor : Interceptor {

    /**
     * A row of 100 dashes that opens each logged exchange.
     */
    private val separator: String
    private val gson: Gson
    /**
     * Null by default, in which case output goes only to Logcat; setListener replaces any earlier
     * listener.
     */
    private var listener : LogListener? = null

    init {
        separator = "--".repeat(50)
        val builder = GsonBuilder()
        builder.setPrettyPrinting()
        gson = builder.create()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestPrefix: String
        val requestBody = request.body
        // The request proceeds before anything is logged, so a call that throws here propagates
        // the exception and logs nothing.
        var response = chain.proceed(request)
        val responseBody = response.body

        //---------------请求部分-----------------
        requestPrefix = "请求 --> " + request.method + "   " + request.url
        val requestHeader = StringBuilder()
        val requestBuilder = StringBuilder()
        requestHeader.append("请求头: { ")

        val headers = request.headers
        val headerNames = headers.names()
        var desc = ""//接口名字
        for (headerName in headerNames) {

            // This header is not printed; its value is used as a key into getApiDescriptions(),
            // and the result, wrapped in 【】, becomes the API name line.
            if (headerName == "apiDescription") {
                desc = "【${getApiDescriptions()[headers[headerName]]}】"
                continue
            }
            requestHeader.append(headerName).append(":").append(headers[headerName]).append("; ")
        }
        requestHeader.append("}")

        // UTF-8 is the fallback; contentType.charset(charset) keeps it unless the Content-Type
        // names another charset.
        var charset: Charset? = StandardCharsets.UTF_8
        if (requestBody != null) {
            val buffer = Buffer()
            // Copies the body into a local Buffer so its bytes can be inspected as text.
            requestBody.writeTo(buffer)
            val contentType = requestBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }
            // A body that fails the control-character check leaves requestBuilder empty, so an
            // empty line is logged for it.
            if (isPrintable(buffer)) {
                val content = buffer.readString(charset!!)
                requestBuilder.append("请求体：").append(content)
            }
        }
        //识别数据是否包含图片
        val needRequestBody = !(requestBuilder.contains("Content-Type") && requestBuilder.contains("image"))
        if (!needRequestBody) {
            requestBuilder.clear().append("数据为图片，忽略请求体")
        }

        //---------------返回部分-----------------
        if (responseBody != null) {
            val contentType = responseBody.contentType()
            // string() reads and closes the body, so the response is rebuilt below with the same
            // text and content type before it is returned.
            val newResp = responseBody.string()
            // Any failure while logging, such as a body Gson cannot parse, is written to Logcat
            // and does not stop the response from being returned.
            try {
                logExchange(desc,responseBody,requestHeader.toString(),requestPrefix,newResp,requestBuilder.toString())
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
            }
            response = response.newBuilder().body(newResp.toResponseBody(contentType)).build()
        }
        return response
    }

    /**
     * 打印请求数据
     */
    fun logExchange(
        desc: String,
        responseBody: ResponseBody,
        requestHeader: String,
        requestPrefix: String,
        newResp: String,
        requestBuilder: String?
    ) {
        // Logcat lines are written before the response is parsed, so if Gson throws on the body
        // the request part is still logged, while the listener never receives the response line or
        // flush.
        Log.e(TAG, separator)
        Log.e(TAG, desc)
        Log.e(TAG, requestPrefix)
        Log.e(TAG, requestHeader)
        //这里创建一下请求分割信息日志
        if (listener != null) {
            listener?.onLog(DebugBean(separator))
            //这里创建API 接口描述
            listener?.onLog(DebugBean(desc, DebugContentType.API_DESCRIPTION))
            listener?.onLog(DebugBean(requestPrefix))
            listener?.onLog(DebugBean(requestHeader))
        }

        // Request Body
        if (requestBuilder != null) {
            Log.e(TAG, requestBuilder)
            //打印
            if (listener != null) {
                listener?.onLog(DebugBean(requestBuilder))
            }
        }

        // Response Body
        val responseJson: String = if (newResp.startsWith("<!DOCTYPE html>")) newResp
            else gson.toJson(JsonParser.parseString(newResp))
        responseBody.contentType()
        // Text starting with <!DOCTYPE html> is logged as it is; other bodies are parsed and
        // re-serialized with pretty printing.
        Log.e(TAG, "返回 -->：\n" + responseJson)

        //打印返回的json
        if (listener != null) {
            listener?.onLog(DebugBean("返回 -->\n$responseJson"))
            // flush is called once per exchange, after the response message, marking the end of
            // one logged call.
            listener?.flush()
        }
    }

    companion object {

        private const val TAG = "【HTTP LOG】"
        private const val CHECK_LINES = 16
        private const val CHECK_CHARS_MAX = 64

        // 取前 64 字节、最多 16 个码点，含非空白控制字符则视为不可打印
        fun isPrintable(buffer: Buffer): Boolean {
            try {
                val bufferSample = Buffer()
                // Sample length is min(size, 64): a 10-byte body yields a 10-byte sample, a
                // 500-byte one 64 bytes; copyTo leaves the original buffer unread.
                buffer.copyTo(bufferSample, 0, if (buffer.size < CHECK_CHARS_MAX) buffer.size else CHECK_CHARS_MAX.toLong())
                for (lineCount in 0 until CHECK_LINES) {
                    if (bufferSample.exhausted()) {
                        break
                    }
                    val codePoint = bufferSample.readUtf8CodePoint()
                    // Tab, newline and carriage return are control characters but also whitespace,
                    // so they pass; a NUL byte fails and marks the body as not printable.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false
            }

        }

    }

    fun setListener(listener : LogListener){
        this.listener = listener
    }

    //打印信息回调
    interface LogListener{
        fun flush()
        fun onLog(message : DebugBean)
    }


}
