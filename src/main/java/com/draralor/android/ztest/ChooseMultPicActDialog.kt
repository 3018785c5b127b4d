/*
 * A bottom sheet with two options. Each option closes the sheet, asks for both storage
 * permissions, and then opens an image picker on the camera or the gallery. The whole selection,
 * between 1 and 12 images, goes to the onResult given at construction. Both requests are built on
 * the hosting activity rather than on the sheet, so the permission flow and the picker callback do
 * not depend on the dismissed sheet. A denied permission or a cancelled picker ends the flow
 * without calling onResult.
 */
package com.draralor.android.ztest

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.chat.mic.ThrottleClickListener
import app.image.GlideImageLoader
import com.draralor.android.R
import com.draralor.android.databinding.DialogChoosePicTypeBinding
import com.brirotia.dialog.base.BaseBottomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

class ChooseMultPicActDialog(
    private val mContext: FragmentActivity,
    val onResult: (List<LocalMedia>) -> Unit
) : BaseBottomDialog<DialogChoosePicTypeBinding>(mContext) {
    override fun layout(): Int {
        return R.layout.dialog_choose_pic_type
    }

    override fun bindView() {
        // Each option asks for storage permissions first, then opens the media picker
        dgBinding.secondOptionText.setOnClickListener(ThrottleClickListener {
            // The sheet is dismissed before the permission prompt appears; everything after this
            // uses mContext, the activity.
            dismiss()
            PermissionX.init(mContext)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(object : RequestCallback {
                    override fun onResult(
                        allGranted: Boolean,
                        grantedList: MutableList<String>,
                        deniedList: MutableList<String>
                    ) {
                        // The flow continues only when every permission is granted. If one of the
                        // two is denied, it ends here without any message.
                        if (allGranted) {
                            // The two options differ only in opening the camera or the gallery here; every call after
                            // this is the same in both.
                            val instance = PictureSelector.create(mContext)
                                .openCamera(PictureMimeType.ofImage())
                            // The selection mode and the 1 to 12 count bounds apply only to this
                            // request. forResult launches the picker, so every setting must be
                            // made before that call.
                            instance.selectionMode(2)
                            instance.maxSelectNum(12)
                            instance.minSelectNum(1)
                            instance.imageEngine(GlideImageLoader.getInstance())
                            instance.forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    // The list is passed through as is, with no filtering and no
                                    // check for emptiness (to the sheet's onResult, not this one).
                                    this@ChooseMultPicActDialog.onResult(result)
                                }

                                // Cancelling the picker is ignored, so the caller gets no signal
                                // that the user backed out.
                                override fun onCancel() {
                                }
                            })
                        }
                    }
                })
        })
        // This is the gallery option. It shares no code with the camera block above, so any
        // setting changed in one must be copied into the other by hand.
        dgBinding.firstOptionText.setOnClickListener(ThrottleClickListener {
            dismiss()
            PermissionX.init(mContext)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(object : RequestCallback {
                    override fun onResult(
                        allGranted: Boolean,
                        grantedList: MutableList<String>,
                        deniedList: MutableList<String>
                    ) {
                        if (allGranted) {
                            val instance = PictureSelector.create(mContext)
                                .openGallery(PictureMimeType.ofImage())
                            instance.selectionMode(2)
                            instance.maxSelectNum(12)
                            instance.minSelectNum(1)
                            instance.imageEngine(GlideImageLoader.getInstance())
                            instance.forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    this@ChooseMultPicActDialog.onResult(result)
                                }

                                override fun onCancel() {
                                }
                            })
                        }
                    }
                })
        })
    }
}
