// Stand-in for the payment module's result callback (lib.pay.launcher.callback.PayCallback).
package lib.pay.launcher.callback

interface PayCallback {
    fun success()
    fun fail(code: Int, msg: String?)
    fun cancel()
}
