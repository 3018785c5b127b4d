// Stand-in for the payment module's Alipay parameters (lib.pay.alipay.core.AlipayParams): billing
// is not rebuilt (see PayLauncher).
package lib.pay.alipay.core

class AlipayParams
