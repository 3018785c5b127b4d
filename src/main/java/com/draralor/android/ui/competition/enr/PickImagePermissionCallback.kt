/*
 * Once storage access is granted, opens the PictureSelector image gallery and picks its mode from
 * the activity's resultType. Type "2" allows up to three cropped, compressed images, which go to
 * MultiImageResultListener. Any other non-empty type allows one image, which goes to
 * SingleImageResultListener. Both listeners hold this callback so their upload replies can reach
 * the activity.
 */
package com.draralor.android.ui.competition.enr

import com.draralor.android.resp.toast
import app.image.GlideImageLoader
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.callback.RequestCallback

class PickImagePermissionCallback(val permissionAction: PickImagePermissionAction) :
    RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            // If any permission is denied, nothing happens and no message is shown.
            if (allGranted) {
                // An empty resultType means no result has been chosen yet, so a toast is shown and
                // no gallery opens.
                if (permissionAction.activity!!.resultType.isEmpty()) {
                    toast("\u8bf7\u5148\u9009\u62e9\u6bd4\u8d5b\u7ed3\u679c")
                    return
                }
                if (permissionAction.activity!!.resultType == "2") {
                    PictureSelector.create(permissionAction.activity!!).openGallery(PictureMimeType.ofImage()).also {
                        // Mode 2 with maxSelectNum(3) lets one result list carry up to three
                        // images, where mode 1 below carries one.
                        it.selectionMode(2)
                        it.maxSelectNum(3)//结果录入，只能录入三张图片
                        it.cropImageWideHigh(1000, 1000)
                        it.isEnableCrop(true)
                        it.showCropFrame(true)
                        it.isCompress(true)
                        it.imageEngine(GlideImageLoader.getInstance()) //自定义图片加载引擎
                        it.forResult(MultiImageResultListener(this))
                    }
                } else {
                    PictureSelector.create(permissionAction.activity!!).openGallery(PictureMimeType.ofImage()).also {
                        it.selectionMode(1)
                        it.cropImageWideHigh(1000, 1000)
                        it.isEnableCrop(true)
                        it.showCropFrame(true)
                        it.isCompress(true)
                        it.imageEngine(GlideImageLoader.getInstance()) //自定义图片加载引擎
                        it.forResult(SingleImageResultListener(this))
                    }
                }
            }
    }
}
