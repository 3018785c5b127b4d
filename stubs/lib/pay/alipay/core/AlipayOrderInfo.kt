// Stand-in for the payment module's Alipay order (lib.pay.alipay.core.AlipayOrderInfo): the signed
// order string from the app's server. Billing is not rebuilt (see PayLauncher).
package lib.pay.alipay.core

class AlipayOrderInfo {
    var orderInfo: String? = null
}
