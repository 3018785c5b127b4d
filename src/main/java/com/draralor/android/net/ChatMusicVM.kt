/*
 * Wraps four music-sheet API calls in BaseVM's request, each pairing a service call with a
 * callback that hands the result to the caller.
 */
package com.draralor.android.net

import com.draralor.android.ui.base.BaseVM
import com.draralor.android.ui.chat.resp.ChatMusicSheetListResp

class ChatMusicVM : BaseVM(){

  fun musicSheetList(success: (ChatMusicSheetListResp) -> Unit) {
    request({ getApiService().musicSheetList() }) {
      // A null list response is dropped, so success never runs for it.
      it?.let {
        success(it)
      }
    }
  }

  fun addMusicSheet(name: String, success: () -> Unit) {
    request(
      {
        getApiService().addMusicSheet(mapOf("name" to name))
      }, {
        success()
      })
  }

  fun deleteMusicSheet(id: String, success: () -> Unit) {
    request(
      {
        getApiService().deleteMusicSheet(mapOf("id" to id))
      }, {
        success()
      })
  }

  fun modifyMusicSheetName(id: String, name: String, success: () -> Unit) {
    request(
      {
        // Both the id and the new name go in one request map.
        getApiService().modifyMusicSheetName(mapOf("id" to id, "name" to name))
      }, {
        success()
      })
  }


}
