package app.image

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.prefs.AppConfig
import com.luck.picture.lib.entity.LocalMedia
import g.o.a.a.l0
import g.o.a.a.s0.a
import g.o.a.a.y0.j_2
import g.q.a.f_2
import g.r.a.b
import g.r.a.c.d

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
        // onResult can fire only when every requested storage permission is granted. If any
        // permission is denied, nothing opens.
        b.b(activity).b(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).c(object : d {
            override fun a(
                allGranted: Boolean,
                grantedList: List<String>?,
                deniedList: List<String>?
            ) {
                if (allGranted) {
                    val ps = l0.a(activity).h(a.n())
                    ps.o(1)
                    ps.g(true)
                    ps.b(AppConfig.dataDir)
                    ps.c(2000, 2000)
                    ps.h(true)
                    ps.q(true)
                    ps.l(5 * 1000)
                    ps.f(GlideImageLoader.instance)
                    ps.d(object : j_2<LocalMedia?> {
                        override fun a(result: MutableList<LocalMedia>?) {
                            // Only the first selected item is used. A null or empty result calls
                            // nothing.
                            if (result != null && result.size > 0) {
                                // 优先使用裁剪/压缩后的路径
                                if(result[0].cutPath!=null){
                                    val path = result[0].cutPath
                                    // onResult runs before the log line, so a throwing callback
                                    // skips the log.
                                    onResult(path)
                                    f_2.b("cutPath " + result[0].cutPath)
                                }else
                                if (result[0].compressPath != null) {
                                    val path = result[0].compressPath
                                    onResult(path)
                                    f_2.b("compressPath " + result[0].compressPath)
                                } else if (result[0].realPath != null) {
                                    val path = result[0].realPath
                                    onResult(path)
                                    f_2.b("realPath " + result[0].realPath)
                                }
                            }
                        }

                        // A cancel also leaves onResult uncalled, so callers get no signal for it.
                        override fun onCancel() {
                            // 用户取消选择
                        }
                    })
                }
            }
        })
    }
}
