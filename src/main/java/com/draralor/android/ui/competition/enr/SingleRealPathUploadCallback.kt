/*
 * Handles the upload reply when the single picked image was sent by its realPath. It does the same
 * as SingleCutPathUploadCallback.
 */
package com.draralor.android.ui.competition.enr

import android.view.View
import com.draralor.android.resp.UploadMultResp
import com.draralor.android.zutils.loadImage

class SingleRealPathUploadCallback(val mediaListener: SingleImageResultListener) : (UploadMultResp?) -> Unit {
    override fun invoke(p1: UploadMultResp?) {
        if (p1 != null) {
            if (p1!!.src != null) {
                // The same src[0] becomes imageUrl and is loaded into iv, so the stored URL and
                // the shown image always match.
                mediaListener.callback.permissionAction.activity!!.imageUrl = p1!!.src!![0]
                mediaListener.callback.permissionAction.activity.binding.iv.setVisibility(View.VISIBLE)
                mediaListener.callback.permissionAction.activity.binding.iv.loadImage(p1!!.src!![0])
                mediaListener.callback.permissionAction.activity.binding.ivDelete.setVisibility(View.VISIBLE)
            }
        }
    }
}
