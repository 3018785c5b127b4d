/*
 * Invokes the stored callback whatever value is passed, including null.
 */
package com.draralor.android.net

/**
 * 禁言 取消禁言
 */
class SetMemberGagSuccess(private val success: () -> Unit): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        success()
    }
}
