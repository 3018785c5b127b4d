/*
 * Shows a toast only for code 30001; any other code is silently ignored.
 */
package com.draralor.android.net

import com.draralor.android.resp.toast

/*
 * 初始化用户专属房间的错误回调
 */
object ExclusiveInitErrorCallback : (Int) -> Unit {
    override fun invoke(code: Int) {
        when (code) {
            30001 -> toast("房间不存在或已解散")
        }
    }
}
