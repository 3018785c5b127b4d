// Stand-in for the payment module's WeChat Pay entry (lib.pay.wechat.core.WxPayApi): billing is
// not rebuilt (see PayLauncher).
package lib.pay.wechat.core

class WxPayApi private constructor() {
    companion object {
        private val instance = WxPayApi()

        @JvmStatic
        fun getInstance() = instance
    }
}
