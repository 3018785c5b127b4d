package com.draralor.android.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirotia.dialog.base.CommonToast
import com.draralor.android.resp.BaseResp
import com.draralor.android.resp.ResponseCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.loading.ActivityStack

/**
 * Base of the ViewModels on the business API, whose envelope (BaseResp) reports success as code 0
 * (the chat server's ViewModels use BaseChatRoomVM, code 10000). request, launch and l are one
 * call under the names and parameters the ViewModels use. The call runs on IO; the callbacks run
 * on the main thread:
 * - code 0: success with the data (launch skips it for null data unless allowNullData), then
 *   onSuccess / complete with the data;
 * - other codes: failed with the code, then special with the data for ACCOUNT_BANNED, else the
 *   message as a toast unless quiet or isToast is false; complete gets null;
 * - an exception: onError / error, complete gets null.
 * The loading layer shows while the call runs, unless showLoading is false or quiet is set.
 */
open class BaseVM : ViewModel() {

    private val loading by lazy { LoadingLayer() }

    fun loadingDialog() = loading

    fun <T> request(
        block: suspend CoroutineScope.() -> BaseResp<T>,
        success: (T) -> Unit = {},
        failed: (Int) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        error: (Throwable) -> Unit = {},
        onSuccess: (T?) -> Unit = {},
        special: (T) -> Unit = {},
        showLoading: Boolean = true,
        needLoading: Boolean = false,
        needDialog: Boolean = false,
        quiet: Boolean = false,
        isToast: Boolean = true
    ) = call(block, success, failed, { onError(it); error(it) }, special, onSuccess, {},
        (showLoading || needLoading || needDialog) && !quiet, isToast && !quiet, true)

    /** The form with success as a trailing lambda. */
    fun <T> request(block: suspend CoroutineScope.() -> BaseResp<T>, success: (T) -> Unit) =
        request(block, success, failed = {})

    fun <T> launch(
        service: suspend CoroutineScope.() -> BaseResp<T>,
        success: (T) -> Unit = {},
        fail: (Int) -> Unit = {},
        complete: (T?) -> Unit = {},
        allowNullData: Boolean = false,
        showLoading: Boolean = true
    ) = call(service, success, fail, {}, {}, {}, complete, showLoading, true, allowNullData)

    fun <T> l(
        block: suspend CoroutineScope.() -> BaseResp<T>,
        success: (T) -> Unit = {},
        showLoading: Boolean = true
    ) = call(block, success, {}, {}, {}, {}, {}, showLoading, true, true)

    private fun <T> call(
        block: suspend CoroutineScope.() -> BaseResp<T>,
        success: (T) -> Unit,
        failed: (Int) -> Unit,
        error: (Throwable) -> Unit,
        special: (T) -> Unit,
        onSuccess: (T?) -> Unit,
        complete: (T?) -> Unit,
        showLoading: Boolean,
        toast: Boolean,
        allowNullData: Boolean
    ) {
        if (showLoading) loading.showLoading()
        viewModelScope.launch {
            val result = runCatching { withContext(Dispatchers.IO) { block() } }
            if (showLoading) loading.dismiss()
            val resp = result.getOrElse {
                if (it is CancellationException) throw it
                error(it)
                complete(null)
                return@launch
            }
            if (resp.code == ResponseCode.SUCCESS.code) {
                if (resp.data != null || allowNullData) success(resp.data)
                onSuccess(resp.data)
                complete(resp.data)
                return@launch
            }
            failed(resp.code)
            if (resp.code == ResponseCode.ACCOUNT_BANNED.code) {
                special(resp.data)
            } else if (toast) {
                ActivityStack.getTopActivity()?.let { CommonToast.show(it, resp.msg) }
            }
            complete(null)
        }
    }
}
