/*
 * Fetches the comp room filter and a paged comp room list for one game. Each method passes an API
 * call and a result handler to BaseVM's request, and the handler forwards the parsed response to
 * the caller's callback.
 */
package com.draralor.android.net

import com.draralor.android.resp.CompRoomFilterResp
import com.draralor.android.resp.CompRoomListResp
import com.draralor.android.ui.base.BaseVM

class CompRoomListVM: BaseVM(){

    fun loadCompRoomFilter(gameId:String,success: (CompRoomFilterResp) -> Unit){
        request({ getApiService().compRoomFilter(mapOf(
            "game_id" to gameId)) }, {
            success.invoke(it)
        })
    }

    /**
     * matchId and curPage stay Int values in the map, and curPage goes out under the key "page".
     */
    fun compRoomList(gameId:String,matchId:Int,districtService:String,curPage:Int,success: (CompRoomListResp) -> Unit,error: () -> Unit){
        request({ getApiService().compRoomList(mapOf(
            "game_id" to gameId,
            "match_id" to matchId,
            "district_service" to districtService,
            "page" to curPage
        )) }, {
            success.invoke(it)
        }, error = {
            // the thrown error itself is not passed on
            error.invoke()
        })
    }
}
