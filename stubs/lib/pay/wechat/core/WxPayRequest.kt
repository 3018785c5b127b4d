// Stand-in for the payment module's WeChat Pay request (lib.pay.wechat.core.WxPayRequest): the
// fields of a prepaid order. Billing is not rebuilt (see PayLauncher).
package lib.pay.wechat.core

class WxPayRequest {
    var timestamp: String? = null
    var sign: String? = null
    var prepayId: String? = null
    var partnerId: String? = null
    var appId: String? = null
    var nonceStr: String? = null
    var packageValue: String? = null
}
