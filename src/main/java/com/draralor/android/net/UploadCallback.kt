/*
 * Forwards each UploadSingleResp unchanged to the wrapped success handler and adds no other
 * handling.
 */
package com.draralor.android.net

import com.draralor.android.resp.UploadSingleResp

class UploadCallback(private val success: (UploadSingleResp) -> Unit) : (UploadSingleResp) -> Unit{
    override fun invoke(resp: UploadSingleResp) {
        success.invoke(resp)
    }
}
