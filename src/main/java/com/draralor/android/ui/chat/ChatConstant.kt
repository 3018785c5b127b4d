/*
 * Holds one lazily created Gson shared by toJsonStr, and a helper that runs a suspend request on
 * the IO dispatcher and reports the outcome on the main thread. A thrown exception or any code
 * other than 10000 calls failed, and only code 10000 passes data to success.
 */
package com.draralor.android.ui.chat

import androidx.fragment.app.FragmentActivity
import com.draralor.android.resp.BaseResp
import com.draralor.android.resp.toast
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

val gson by lazy {
    Gson()
}

fun <T : Any> T.toJsonStr(): String {
    return gson.toJson(this)
}

fun <T> FragmentActivity.requestOnMainScope(
    request: suspend CoroutineScope.() -> BaseResp<T>,
    success: (T) -> Unit = {},
    failed: () -> Unit = {},
    isShowToast: Boolean = false
) {

    // Each call starts a fresh MainScope, and nothing shown here cancels it when the activity
    // finishes.
    MainScope().launch {

        flow<BaseResp<T>> {
            emit(request())
        }
            .flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                failed.invoke()
            }
            .collect {
                if (it.code != 10000) {
                    failed.invoke()
                    // The toast applies only to error codes; a thrown exception just calls failed,
                    // with no toast.
                    if (isShowToast) {
                        toast(it.msg)
                    }
                } else {
                    success(it.data)
                }
            }
    }
}
