/*
 * Runs success on invoke, whatever value is passed in, null included.
 */
package com.draralor.android.net

/*
 * 初始化用户专属房间成功回调
 */
class ExclusiveInitCallback(val success: () -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        success()
    }
}
