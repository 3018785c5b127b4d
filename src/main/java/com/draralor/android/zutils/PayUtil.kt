/*
 * Launches Alipay and WeChat Pay payments through PayLauncher. Both functions fill a request
 * object and launch it on the given Activity. They turn each PayCallback result into a toast and
 * then call the caller's matching lambda. Because the lambdas default to no-ops, callers that pass
 * none still see the toasts.
 */
package com.draralor.android.zutils

import android.app.Activity
import com.draralor.android.resp.toast
import app.logging.AppLogger
import lib.pay.alipay.core.AlipayParams
import lib.pay.alipay.core.AlipayOrderInfo
import lib.pay.launcher.PayLauncher
import lib.pay.launcher.callback.PayCallback
import lib.pay.wechat.core.WxPayApi
import lib.pay.wechat.core.WxPayRequest

/** 支付宝支付 */
fun alipay(
    act: Activity,
    orderInfo: String,
    success: () -> Unit = { },
    failed: () -> Unit = { },
    cancel: () -> Unit = { }
) {
    val alipayParams = AlipayParams()
    val alipayInfo = AlipayOrderInfo()
    // The caller's order string is passed on unchanged, with no check for an empty value.
    alipayInfo.orderInfo = orderInfo
    PayLauncher.launch(alipayParams, act, alipayInfo, object : PayCallback {
        override fun cancel() {
            toast("支付取消")
            cancel.invoke()
        }

        override fun success() {
            toast("支付成功")
            success.invoke()
        }

        override fun fail(code: Int, msg: String?) {
            toast("支付失败")
            // The error code is ignored here, and the message is logged only when it is non-null.
            msg?.let {
                AppLogger.log(it)
            }
            failed()
        }
    })
}

/** 微信支付 */
fun wxpay(
    act: Activity,
    timestamp: String,
    sign: String,
    prepayId: String,
    partnerid: String,
    appid: String,
    nonceStr: String,
    packageValue: String,

    success: () -> Unit = { },
    failed: () -> Unit = { },
    cancel: () -> Unit = { }
) {
    val wxApi = WxPayApi.getInstance()
    val wxPayRequest = WxPayRequest();
    // The seven caller strings are copied as given, with no validation.
    wxPayRequest.timestamp = timestamp
    wxPayRequest.sign = sign
    wxPayRequest.prepayId = prepayId
    wxPayRequest.partnerId = partnerid
    wxPayRequest.appId = appid
    wxPayRequest.nonceStr = nonceStr
    wxPayRequest.packageValue = packageValue

    // This uses the same launcher as alipay, but the channel is the WxPayApi instance from
    // getInstance().
    PayLauncher.launch(wxApi, act, wxPayRequest, object : PayCallback {
        override fun cancel() {
            toast("支付取消")
            cancel.invoke()
        }

        override fun success() {
            toast("支付成功")
            success.invoke()
        }

        override fun fail(code: Int, msg: String?) {
            toast("支付失败")
            AppLogger.log("支付失败 code = $code msg = ${msg}")
            msg?.let {
                AppLogger.log(msg)
            }
            failed()
        }
    })
}
