/*
 * Provides helpers for permissions, dp conversion, soft keyboard, click listeners and images. The
 * permission helpers wrap PermissionX and call back only when every permission is granted.
 * savePicture fetches a URL as a bitmap with Glide and hands it to saveBitmap, which writes a JPEG
 * and broadcasts a media scan; the caller hears back through success or failed. setImage, the
 * loadImage extension and loadImageRes all go through loadImage, which picks a load path by the
 * type and prefix of its argument.
 */
package com.draralor.android.zutils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.chat.mic.ThrottleClickListener
import com.draralor.android.App
import com.tencent.bugly.crashreport.CrashReport
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

/**
 * Nothing is called when any permission is denied.
 */
fun FragmentActivity.checkPermissionX(
        permissionList: MutableList<String>,
        onAllGranted: () -> Unit
) {
    PermissionX.init(this).permissions(permissionList).request(object : RequestCallback {
        override fun onResult(
                allGranted: Boolean,
                granted: MutableList<String>,
                denied: MutableList<String>
        ) {
            if (allGranted) {
                onAllGranted.invoke()
            }
        }
    })
}

fun requestPermissionsThen(
        activity: FragmentActivity,
        permissions: List<String>,
        onAllGranted: () -> Unit
) = activity.checkPermissionX(permissions.toMutableList(), onAllGranted)

/**
 * Uses the application's display metrics. For example, 8f at density 2.0 gives 16f; dpToPxInt
 * truncates, so 1.5f at density 1.5 gives 2.
 */
fun Float.dpToPx() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        App.application.resources.displayMetrics
)

fun Float.dpToPxInt() = dpToPx().toInt()

fun Float.dpInt() = dpToPxInt()

/**
 * Uses the window token of the activity's decor view, not the EditText's; if peekDecorView returns
 * null, nothing happens.
 */
fun EditText.hideKeyboard(activity: FragmentActivity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    var v: View? = activity.window.peekDecorView()
    if (v != null) {
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
}

fun EditText.showKeyboard() {
    requestFocus()
    val imm = context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * The extension hideKeyboard compiles to the same JVM signature as this function, so this one
 * needs another JVM name to compile; showKeyboardOf and loadImageExt below exist for the same
 * reason.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(editText: EditText, activity: FragmentActivity) = editText.hideKeyboard(activity)

@JvmName("showKeyboardOf")
fun showKeyboard(editText: EditText) = editText.showKeyboard()

/**
 * A null activity counts as destroyed.
 */
fun isActivityDestroyed(activity: Activity?): Boolean {
    return activity == null || activity.isFinishing || activity.isDestroyed
}

var lastClickTime = 0L

/**
 * 限制连续点击的点击监听
 */
inline fun View.setOnLimitClickListener(crossinline block: () -> Unit) {
    setOnClickListener(ThrottleClickListener { block() })
}


/**
 * 保存图片
 */
@Throws(IOException::class)
fun saveBitmap(bm: Bitmap, context: Context, savePath: String, fileName: String) {
    val dirFile = File(savePath)
    //检测文件夹是否存在
    if (!dirFile.exists()) {
        dirFile.mkdirs()//创建文件夹  
    }
    // For example, savePath "/x/DCIM/Camera" and fileName "a.jpg" give "/x/DCIM/Camera/a.jpg", the
    // same path savePicture later passes to success.
    val file = File("$savePath${File.separator}$fileName")
    Log.e("pictureFile", file.absolutePath)
    if (file.isFile) {
        if (file.exists().not()) {
            file.createNewFile()//创建文件
        }
    }
    val fileOutputStream = FileOutputStream(file)
    //创建文件输出流
    val bos = BufferedOutputStream(fileOutputStream)
    //压缩图片
    bos.use {
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        bos.flush()
    }

    //刷新文件夹
    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    intent.data = Uri.fromFile(file)
    // Broadcasts the new file so media scanning can pick it up.
    context.sendBroadcast(intent)
}

/**
 *
 * 图片下载保存到手机
 */
fun Context.savePicture(
        fileUrl: String,
        savePath: String = Environment.getExternalStorageDirectory().path + "/DCIM/Camera",
        fileName: String = "${UUID.randomUUID()}.jpg",
        start: () -> Unit = {
        },
        success: (String) -> Unit = {
        },
        failed: () -> Unit = {
        }
) {
    // start runs at once; success or failed run later from Glide's callbacks. The default name is
    // a random UUID, so each call writes a new file.
    start()
    Glide.with(this).asBitmap().load(fileUrl).into(object : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {
            Logger.d("onLoadCleared")
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            Logger.d("onLoadStarted")
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            Logger.d("onResourceReady")
            // A failed write is caught and turned into failed(), so the caller gets exactly one of
            // success or failed.
            try {
                saveBitmap(resource, this@savePicture, savePath, fileName)
                success(savePath + File.separator + fileName)
            } catch (e: Exception) {
                e.printStackTrace()
                failed()
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            failed()
        }

    })
}


fun loadGif(view: ImageView?, resId: Int) {
    view?.let {
        Glide.with(it).asGif()
            .load(resId)
            .into(it)
    }
}

fun ImageView.setImage(o: Any?) = loadImage(this, o)

@JvmName("loadImageExt")
fun ImageView.loadImage(o: Any?) = loadImage(this, o)

/** A resource id of 0 clears the image. */
fun ImageView.loadImageRes(resId: Int) = loadImage(this, resId)

/**
 * Null view or null source does nothing. Exceptions from any branch go to CrashReport and are
 * never rethrown.
 */
fun loadImage(view: ImageView?, o: Any?) {
    if (view == null) return
    if (o == null) return
    try {
        // Glide.with throws on a destroyed activity, so such activities are skipped; only
        // FragmentActivity contexts are checked.
        if (view.context is FragmentActivity) {
            if (isActivityDestroyed(view.context as FragmentActivity)) return
        }
        if (o is Int && o == 0) {
            view.setImageResource(0)
            return
        }
        // The suffix check ignores case, so "a.GIF" also loads as a GIF.
        if (o is String && o.endsWith(".gif", true)) {
            Glide.with(view.context)
                .asGif()
                .load(o)
                .into(view)
            return
        }
        // The Base64 payload is the part after the first comma, so "data:image/png;base64,AAAA"
        // decodes "AAAA". A URI without a comma throws an index error, which is caught and
        // reported.
        if (o is String && o.startsWith("data:image/png;base64")) {
            val bitmapArray: ByteArray =
                Base64.decode(o.split(",")[1], Base64.DEFAULT)
            Glide.with(view.context)
                .load(bitmapArray)
                .into(view)
            return
        }

        Glide.with(view.context).load(o).into(view)
    } catch (e: Exception) {
        CrashReport.postCatchedException(e)
    }
}

/** Loads [o] with its corners rounded by [radiusDp] dp. */
fun ImageView.loadImage(o: Any?, radiusDp: Float) {
    // The dp radius becomes whole pixels first: 8f at density 3.0 gives 24 px.
    Glide.with(this).load(o)
        .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(radiusDp.dpInt()))
        .into(this)
}
