/*
 * Adapts a non-null callback to accept a nullable GetMusicResp: a null response is dropped
 * silently, so success runs only when a response is present.
 */
package com.draralor.android.net

import com.draralor.android.ui.chat.resp.GetMusicResp

class SealMicGetMusicSuccess(
    private val success: (GetMusicResp) -> Unit
) : (GetMusicResp?) -> Unit {
    override fun invoke(resp: GetMusicResp?) {
        if (resp != null) {
            success.invoke(resp)
        }
    }
}
