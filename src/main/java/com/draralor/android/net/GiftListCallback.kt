/*
 * Forwards a gift list response to the success action, but silently drops a null response.
 */
package com.draralor.android.net

import com.draralor.android.resp.GiftListResp

class GiftListCallback(private val success:(GiftListResp)->Unit):(GiftListResp?)->Unit {

    override fun invoke(resp: GiftListResp?) {
        if (resp != null) {
            success(resp)
        }
    }
}
