/*
 * A bottom sheet that closes itself, gets both storage permissions, and then lets the user take
 * one photo or choose one from the gallery with cropping turned off. One file path from the first
 * picked item goes to the onResult given at construction. Each option builds its own picker
 * request on the hosting activity, with the same settings apart from camera versus gallery. A
 * denied permission, a cancelled picker, or an item whose three paths are all null ends the flow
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
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

/**
 * Same flow as ChoosePicActivityDialog but without cropping and with fewer calls on the instance.
 * The path choice still checks cutPath first.
 */
class ChoosePicNoCropDialog(
    private val mContext: FragmentActivity,
    val onResult: (String) -> Unit
) : BaseBottomDialog<DialogChoosePicTypeBinding>(mContext) {
    override fun layout(): Int {
        return R.layout.dialog_choose_pic_type
    }

    override fun bindView() {
        // Each option asks for storage permissions first, then opens the picker;
        // the first available path (cut, compressed, real) is handed back
        dgBinding.secondOptionText.setOnClickListener(ThrottleClickListener {
            // The sheet closes before the permission prompt; later steps only use mContext, the
            // activity.
            dismiss()
            PermissionX.init(mContext)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(object : RequestCallback {
                    override fun onResult(
                        allGranted: Boolean,
                        grantedList: MutableList<String>,
                        deniedList: MutableList<String>
                    ) {
                        // The flow continues only when both the read and the write storage
                        // permission are granted.
                        if (allGranted) {
                            // The two options differ only in opening the camera or the gallery here; every call after
                            // this is the same in both.
                            val instance = PictureSelector.create(mContext)
                                .openCamera(PictureMimeType.ofImage())
                            // Unlike the cropping sheet, this request sets no compression and no
                            // crop size. Whether compressPath is filled therefore depends on the
                            // picker's own settings.
                            instance.selectionMode(1)
                            instance.isEnableCrop(false)
                            instance.previewImage(false)
                            instance.imageEngine(GlideImageLoader.getInstance())
                            // forResult launches the picker, so any option added to this request
                            // must go above this call.
                            instance.forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: MutableList<LocalMedia?>?) {
                                    // Only the first item counts. Example: cutPath null,
                                    // compressPath null and realPath "/a/b.jpg" passes "/a/b.jpg".
                                    // An empty or null list passes nothing.
                                    if (!result.isNullOrEmpty()) {
                                        if (result[0]!!.cutPath != null) {
                                            val cutPath = result[0]!!.cutPath
                                            onResult(cutPath)
                                            // The log line runs after the callback and reads
                                            // result[0] again rather than the local value.
                                            Logger.d("cutPath ${result[0]!!.cutPath}")
                                        } else if (result[0]!!.compressPath != null) {
                                            val compressPath = result[0]!!.compressPath
                                            onResult(compressPath)
                                            Logger.d("compressPath ${result[0]!!.compressPath}")
                                        } else if (result[0]!!.realPath != null) {
                                            val realPath = result[0]!!.realPath
                                            onResult(realPath)
                                            Logger.d("realPath ${result[0]!!.realPath}")
                                        }
                                    }
                                }

                                // Cancel is ignored, so callers must not rely on onResult being
                                // called to clear any pending state.
                                override fun onCancel() {

                                }
                            })
                        }
                    }
                })
        })
        // This is the gallery twin of the camera block. Keep selectionMode, isEnableCrop,
        // previewImage and imageEngine the same in both, unless a difference is intended.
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
                            instance.selectionMode(1)
                            instance.isEnableCrop(false)
                            instance.previewImage(false)
                            instance.imageEngine(GlideImageLoader.getInstance())
                            instance.forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: MutableList<LocalMedia?>?) {
                                    if (!result.isNullOrEmpty()) {
                                        if (result[0]!!.cutPath != null) {
                                            val cutPath = result[0]!!.cutPath
                                            onResult(cutPath)
                                            Logger.d("cutPath ${result[0]!!.cutPath}")
                                        } else if (result[0]!!.compressPath != null) {
                                            val compressPath = result[0]!!.compressPath
                                            onResult(compressPath)
                                            Logger.d("compressPath ${result[0]!!.compressPath}")
                                        } else if (result[0]!!.realPath != null) {
                                            val realPath = result[0]!!.realPath
                                            onResult(realPath)
                                            Logger.d("realPath ${result[0]!!.realPath}")
                                        }
                                    }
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
