/*
 * Wraps four account-binding requests to the API service, each run through BaseVM's launch with a
 * request block and a result block that calls the caller's success callback. The methods share no
 * state and need no call order, and each sends its request body as a map with string keys.
 */
package com.draralor.android.net

import com.draralor.android.resp.BindAccountResp
import com.draralor.android.ui.base.BaseVM

class BindAccountVM: BaseVM() {

    // 绑定账号
    fun bindAccount(gameId: Int, name: String, game_number: String, game_rank: String, game_position: String, qufu: String, success: () -> Unit) {
        launch({
            // Each parameter becomes one request key of the same name; gameId goes in as an Int,
            // and the rest as strings.
            getApiService().bindAccount(mapOf("game_id" to gameId, "name" to name, "game_number" to game_number, "game_rank" to game_rank, "game_position" to game_position, "qufu" to qufu))
        }, {
            success.invoke()
        })
    }

    // 设置默认账号
    fun setDefAccount(accountId: Int, success: () -> Unit) {
        launch({
            getApiService().setDefAccount(mapOf("account_id" to accountId))
        }, {
            success.invoke()
        })
    }

    // 删除绑定账号
    fun deleteBindAccount(accountId: Int, success: () -> Unit) {
        launch({
            getApiService().deleteBindAccount(mapOf("account_id" to accountId))
        }, {
            success.invoke()
        })
    }

    // 获取已绑定的账号
    fun getBindAccount(gameId: Int, qufu: String, success: (BindAccountResp) -> Unit) {
        launch({
            getApiService().getBindAccount(mapOf("game_id" to gameId, "qufu" to qufu))
        }, {
            // Only this method passes the response on; the other three call success with no
            // arguments.
            success.invoke(it)
        })
    }
}
