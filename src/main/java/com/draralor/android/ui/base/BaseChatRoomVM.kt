/*
 * Base ViewModel that runs a suspending API call on the IO dispatcher and sends the outcome to
 * caller callbacks. request wraps the call in a flow. An exception thrown by the call goes to
 * handleError, which reports it to Bugly and then calls error. A returned BaseResp goes to
 * handleResponse, which branches on its code.
 */
package com.draralor.android.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draralor.android.resp.BaseResp
import com.draralor.android.resp.toast
import com.tencent.bugly.crashreport.CrashReport
import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseChatRoomVM : ViewModel() {

  fun handleError(e: Throwable, error: (Throwable) -> Unit) {
    CrashReport.postCatchedException(e)//上报异常到bugly
    error(e)
  }

  fun <T> handleResponse(
    response: BaseResp<T>,
    success: (T) -> Unit,
    failed: (Int) -> Unit,
    special: (Int) -> Unit,
    isShowToast: Boolean
  ) {
    // Code 0 only logs and calls no callback. Code 10000 passes data to success. Any other code
    // logs, calls failed, then either toasts or calls special.
    when (response.code) {
      0 -> {
        AppLogger.log(response.msg)

      }
      10000 -> {
        success(response.data)// 获取数据
      }
      else -> {
        AppLogger.log(response.msg)
        failed(response.code)
        // 特殊code或不显示toast时交给special回调
        if (response.code != 99300015 && response.code != 30001 && isShowToast) {
          toast(response.msg)
        } else {
          special(response.code)
        }
      }
    }
  }

  fun <T> request(
    apiRequest: suspend CoroutineScope.() -> BaseResp<T>,
    // 成功回调
    success: (T) -> Unit = { },
    // 失败回调
    failed: (Int) -> Unit = { },
    // 异常回调
    error: (Throwable) -> Unit = { },
    // 特殊code回调
    special: (Int) -> Unit = { },
    // 是否显示错误传递的toast
    isShowToast: Boolean = true,
    // false marks a background call (music polling, level image, refresh notice): no error toast
    exclusive: Boolean = true
  ) {
    // The launch is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      flow { emit(apiRequest()) }
        .flowOn(Dispatchers.IO)
        .catch { handleError(it, error) }
        .collect { handleResponse(it, success, failed,special, isShowToast && exclusive) }
    }
  }
}
