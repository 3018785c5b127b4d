// Stand-in for the payment module's launcher (lib.pay.launcher.PayLauncher). Billing (Alipay,
// WeChat Pay) is a service this build does not rebuild: every payment answers unpaid (fail, on the
// main thread, as the real SDKs answer later). Only a test's own call may set another answer, for
// the next payment alone.
package lib.pay.launcher

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import lib.pay.alipay.core.AlipayOrderInfo
import lib.pay.alipay.core.AlipayParams
import lib.pay.launcher.callback.PayCallback
import lib.pay.wechat.core.WxPayApi
import lib.pay.wechat.core.WxPayRequest

object PayLauncher {
    enum class Answer { SUCCESS, FAIL, CANCEL }

    /** For tests only: the answer to the next payment; cleared when used. */
    @VisibleForTesting
    @JvmStatic
    var nextAnswerForTest: Answer? = null

    @JvmStatic
    fun launch(params: AlipayParams, activity: Activity, order: AlipayOrderInfo, callback: PayCallback) = answer(callback)

    @JvmStatic
    fun launch(api: WxPayApi, activity: Activity, request: WxPayRequest, callback: PayCallback) = answer(callback)

    private fun answer(callback: PayCallback) {
        val answer = nextAnswerForTest ?: Answer.FAIL
        nextAnswerForTest = null
        Handler(Looper.getMainLooper()).post {
            when (answer) {
                Answer.SUCCESS -> callback.success()
                Answer.CANCEL -> callback.cancel()
                Answer.FAIL -> callback.fail(-1, "payment service not available")
            }
        }
    }
}
