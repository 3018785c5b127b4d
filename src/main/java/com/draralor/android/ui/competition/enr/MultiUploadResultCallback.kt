/*
 * Handles the upload reply in multi-image mode. It reaches the activity through the listener, then
 * the permission callback, then the permission action.
 */
package com.draralor.android.ui.competition.enr

import android.view.View
import com.draralor.android.resp.UploadMultResp

class MultiUploadResultCallback(val mediaListener: MultiImageResultListener) : (UploadMultResp?) -> Unit {
    override fun invoke(p1: UploadMultResp?) {
        // If the reply or its src is null, nothing changes; otherwise rvLiuju is shown and src
        // replaces sampleAdapter's data.
        if (p1 != null) {
            if (p1!!.src != null) {
                mediaListener.callback.permissionAction.activity.binding.rvLiuju.setVisibility(View.VISIBLE)
                mediaListener.callback.permissionAction.activity.sampleAdapter.setDataList(p1!!.src!!.toMutableList())
            }
        }
    }
}
