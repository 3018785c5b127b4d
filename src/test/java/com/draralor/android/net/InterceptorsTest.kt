/*
 * Rebuilds the app's two Retrofit instances on their own clients, each with one extra interceptor
 * that records the request and answers with a fixed JSON body. No call leaves the process this
 * way. The API service's request is recorded first and the chat API's second, and their headers
 * are compared.
 */
package com.draralor.android.net

import app.api.ApiService
import app.api.ChatApi
import com.draralor.android.CacheManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The headers the app's clients put on a call, as the server would get them (the last interceptor answers). */
@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {
    private val sent = mutableListOf<Request>()

    /**
     * Added after the client's existing interceptors, so the recorded request carries every header
     * they set. It never proceeds, so this canned reply is the answer.
     */
    private fun OkHttpClient.answeringHere() = newBuilder().addInterceptor { chain ->
        sent += chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("{\"code\":0,\"msg\":\"\",\"data\":null}".toResponseBody("application/json".toMediaType())).build()
    }.build()

    @Test
    fun theStoredCredentialsGoOutAndTheDescriptionStaysHome() = runBlocking {
        CacheManager.getInstance().appToken = "t-9"
        CacheManager.getInstance().auth = "a-9"
        apiRetrofit.newBuilder().client(httpClient.answeringHere()).build().create(ApiService::class.java).appVersion()
        legacyRetrofit.newBuilder().client((legacyRetrofit.callFactory() as OkHttpClient).answeringHere()).build()
            .create(ChatApi::class.java).refreshToken()

        // The order follows the two calls above, which run one after the other inside runBlocking.
        val (api, chat) = sent
        assertEquals(listOf("188", "t-9", "133", "android"), listOf("method", "token", "edition", "client").map { api.header(it) })
        assertNull(api.header("apiDescription"))
        assertEquals("a-9", chat.header("Authorization"))
        assertEquals("application/json", chat.header("Content-Type"))
        assertNull(chat.header("token"))
    }
}
