/*
 * Receives the images picked in multi-image mode and collects one local path for each. It passes
 * the list to publicVM.uploads with a MultiUploadResultCallback that holds this listener.
 */
package com.draralor.android.ui.competition.enr

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class MultiImageResultListener(val callback: PickImagePermissionCallback) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>?) {
        if (result != null && result!!.size > 0) {
            var list = arrayListOf<String>()
            for (ele in result!!) {
                // Uses cutPath before realPath. An item with both paths empty adds nothing, so
                // three picks with one such item give a list of two.
                if (!ele.cutPath.isNullOrEmpty()) {
                    list.add(ele.cutPath!!)
                } else if (!ele.realPath.isNullOrEmpty()) {
                    list.add(ele.realPath!!)
                }
            }
            // If no picked item had a usable path, nothing is uploaded.
            if (!list.isEmpty()) {
                callback.permissionAction.activity.publicVM.uploads(list, MultiUploadResultCallback(this))
            }
        }
    }

    override fun onCancel() {

    }
}
