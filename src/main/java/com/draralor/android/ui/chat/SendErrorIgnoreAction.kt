/*
 * Shared singleton handler: any CoreErrorCode passed in produces no logging, retry or UI change.
 */
package com.draralor.android.ui.chat

import io.rong.imlib.IRongCoreEnum

// Send errors are ignored
object SendErrorIgnoreAction : (IRongCoreEnum.CoreErrorCode) -> Unit {
    override fun invoke(code: IRongCoreEnum.CoreErrorCode) {}
}
