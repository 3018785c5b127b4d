/*
 * Tests BaseVM's request and launch helpers through an anonymous subclass, with a bare Application
 * in place of the app's own. Each test passes a block that returns a BaseResp or throws, and
 * records every callback it receives as a string in events. It then waits with awaitEvent and
 * checks the order, the arguments and whether a toast appeared. A plain FragmentActivity is pushed
 * onto ActivityStack before each test and removed after it.
 */
package com.draralor.android.ui.base

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.draralor.android.resp.BaseResp
import com.draralor.android.resp.ResponseCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.loading.ActivityStack
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseVMTest {
    /**
     * No members are overridden, so only BaseVM's own behaviour is exercised.
     */
    private val vm = object : BaseVM() {}
    private val events = mutableListOf<String>()
    private lateinit var activity: FragmentActivity

    @Before
    fun inFront() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityStack.addActivity(activity)
    }

    @After
    fun gone() = ActivityStack.removeActivity(activity)

    /** Runs the main looper until the call's callbacks have run (the call itself is on IO). */
    private fun awaitEvent(name: String) {
        // Polls for up to 5 s. Each pass runs the queued main-looper tasks and then sleeps briefly
        // so the background call can progress. It stops as soon as any event starts with name; on
        // timeout it exits silently and the assertions fail.
        val end = System.currentTimeMillis() + 5000
        while (events.none { it.startsWith(name) } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more idle runs anything posted after the awaited callback, such as a toast, before
        // the assertions look.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The default message is "msg" plus the code, e.g. resp(500, null) carries "msg500".
     */
    private fun resp(code: Int, data: String?, msg: String = "msg$code") = BaseResp(code, data, msg)

    @Test
    fun codeZeroHandsTheDataToSuccessAndNoToastShows() {
        vm.request({ resp(0, "rooms") }, { events += "success:$it" }, { events += "failed:$it" },
            onSuccess = { events += "onSuccess:$it" })
        awaitEvent("onSuccess")
        // With code 0 the data reaches success first and then onSuccess.
        assertEquals(listOf("success:rooms", "onSuccess:rooms"), events)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anotherCodeGoesToFailedWithTheServersMessageAsToast() {
        vm.launch({ resp(ResponseCode.MISS_TICKET.code, null, "缺少门票") }, { events += "success" },
            fail = { events += "fail:$it" }, complete = { events += "complete:$it" })
        awaitEvent("complete")
        // fail receives the code itself (107 for MISS_TICKET) and complete receives null.
        assertEquals(listOf("fail:107", "complete:null"), events)
        // The server's message is shown through a later main-looper post, so the looper is idled
        // once more before reading the toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("缺少门票", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun quietOrIsToastFalseKeepTheFailureSilent() {
        vm.request({ resp(ResponseCode.TOKEN_FAILED.code, null) }, failed = { events += "quiet:$it" }, quiet = true)
        vm.request({ resp(500, null) }, failed = { events += "noToast:$it" }, isToast = false)
        awaitEvent("quiet")
        awaitEvent("noToast")
        // containsAll is used because the two requests run concurrently and their callbacks have
        // no fixed order.
        assertTrue(events.containsAll(listOf("quiet:1001", "noToast:500")))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBannedAccountGoesToSpecialWithItsDataInsteadOfAToast() {
        vm.request({ resp(ResponseCode.ACCOUNT_BANNED.code, "close_time") }, success = { events += "success" },
            special = { events += "special:$it" })
        awaitEvent("special")
        assertEquals(listOf("special:close_time"), events)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun launchPassesNullDataOnlyWhenAllowed() {
        // Code 0 with null data skips success unless allowNullData is set, but complete still
        // runs; the second launch then passes null to success.
        vm.launch({ resp(0, null) }, { events += "strict:$it" }, complete = { events += "strictDone" })
        awaitEvent("strictDone")
        vm.launch({ resp(0, null) }, { events += "allowed:$it" }, allowNullData = true)
        awaitEvent("allowed")
        assertEquals(listOf("strictDone", "allowed:null"), events)
    }

    @Test
    fun aThrownCallReachesOnErrorAndErrorButNotSuccess() {
        // The block only throws, so the type argument String has to be given explicitly.
        vm.request<String>({ throw IOException("offline") }, { events += "success" },
            onError = { events += "onError:${it.message}" }, error = { events += "error:${it.message}" })
        awaitEvent("error")
        assertEquals(listOf("onError:offline", "error:offline"), events)
    }
}
