/*
 * Picks one image and hands its local path to the caller. choosePicture first requests storage
 * read and write through PermissionX. Only if both are granted does it configure a PictureSelector
 * gallery with cropping and compression, whose result listener then calls onResult. On denial, on
 * cancel or on an empty result, onResult is never called, so the caller gets no signal in those
 * cases.
 */
package app.image

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.prefs.AppConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

/**
 * 图片选择工具类
 * 封装 PictureSelector，提供选择完成后的回调
 *
 * 使用方式：
 * PicturePicker.choosePicture(activity) { path ->
 *     // path 为选择后的图片路径
 * }
 */
object PicturePicker {
    /**
     * 选择图片
     * @param activity 调用的 FragmentActivity
     * @param onResult 选择完成回调，返回图片本地路径
     */
    @JvmStatic
    fun choosePicture(activity: FragmentActivity, onResult: (String) -> Unit) {
        PermissionX.init(activity).permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request(object : RequestCallback {
            override fun onResult(
                allGranted: Boolean,
                grantedList: List<String>,
                deniedList: List<String>
            ) {
                // A partial grant counts as a denial here, and nothing happens.
                if (allGranted) {
                    val ps = PictureSelector.create(activity).openGallery(PictureMimeType.ofAll())
                    ps.selectionMode(1)
                    ps.isCompress(true)
                    // Compressed output is written into AppConfig.dataDir.
                    ps.compressSavePath(AppConfig.dataDir)
                    // Crop output is requested at 2000 by 2000.
                    ps.cropImageWideHigh(2000, 2000)
                    ps.isEnableCrop(true)
                    ps.showCropFrame(true)
                    ps.minimumCompressSize(5 * 1000)
                    ps.imageEngine(GlideImageLoader.instance)
                    ps.forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            // Only the first selected item is used; a null or empty list does
                            // nothing.
                            if (result != null && result.size > 0) {
                                // 优先使用裁剪/压缩后的路径
                                if(result[0].cutPath!=null){
                                    val path = result[0].cutPath
                                    onResult(path)
                                    Logger.d("cutPath " + result[0].cutPath)
                                }else
                                if (result[0].compressPath != null) {
                                    val path = result[0].compressPath
                                    onResult(path)
                                    Logger.d("compressPath " + result[0].compressPath)
                                } else if (result[0].realPath != null) {
                                    val path = result[0].realPath
                                    onResult(path)
                                    Logger.d("realPath " + result[0].realPath)
                                }
                            }
                        }

                        // Cancelling does nothing and the caller is not told.
                        override fun onCancel() {
                            // 用户取消选择
                        }
                    })
                }
            }
        })
    }
}
