/*
 * Receives the picker's result in single-image mode and uploads only the first item's path through
 * publicVM.uploads.
 */
package com.draralor.android.ui.competition.enr

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class SingleImageResultListener(val callback: PickImagePermissionCallback) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>?) {

        if (result != null && result!!.size > 0) {
            // A non-null cutPath is used and goes with SingleCutPathUploadCallback; otherwise
            // realPath goes with SingleRealPathUploadCallback. If both are null, nothing is
            // uploaded.
            if (result!![0].cutPath != null) {
                val list = arrayListOf(result!![0].cutPath!!)
                callback.permissionAction.activity.publicVM.uploads(list, SingleCutPathUploadCallback(this))
            } else if (result!![0].realPath != null) {
                val list = arrayListOf(result!![0].realPath!!)
                callback.permissionAction.activity.publicVM.uploads(list, SingleRealPathUploadCallback(this))
            }
        }
    }

    override fun onCancel() {

    }

}
