package app.chat.mic

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.draralor.android.zutils.saveBitmap
import java.io.File

/**
 * Saves pictures where the phone's gallery finds them.
 */
object BitmapSaver {

    /**
     * Writes the bitmap as prefix + time + ".jpg" into the camera folder, which the gallery
     * scans. Returns the file's path, or null if it could not be written.
     */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, prefix: String): String? {
        val dir = Environment.getExternalStorageDirectory().path + "/DCIM/Camera"
        val name = "$prefix${System.currentTimeMillis()}.jpg"
        return try {
            saveBitmap(bitmap, context, dir, name)
            dir + File.separator + name
        } catch (e: Exception) {
            null
        }
    }
}
