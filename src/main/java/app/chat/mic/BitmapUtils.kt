package app.chat.mic

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import java.net.URL
import kotlin.math.max
import kotlin.math.min

/**
 * The blurred copies of a picture that sit behind the user's avatar.
 */
object BitmapUtils {
    private const val BLUR_RADIUS = 4

    /**
     * Downloads the picture at url, shrinks it by scaleRatio (the larger, the softer and cheaper)
     * and returns a blurred copy; null if the url is empty or can't be read. It blocks, so it runs
     * off the main thread.
     */
    fun fetchBitmap(url: String?, scaleRatio: Int): Bitmap? {
        if (url.isNullOrEmpty()) return null
        val source = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } ?: return null
        val ratio = max(1, scaleRatio)
        val small = Bitmap.createScaledBitmap(
            source, max(1, source.width / ratio), max(1, source.height / ratio), true
        )
        return blur(small, BLUR_RADIUS)
    }

    fun loadBitmap(url: String?, scaleRatio: Int): Bitmap? = fetchBitmap(url, scaleRatio)

    /**
     * A box blur: each pixel becomes the mean of the (2 * radius + 1) square around it, or of the
     * part of that square inside the picture.
     */
    private fun blur(bitmap: Bitmap, radius: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val rows = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            rows[y * w + x] = mean(x, w, radius) { pixels[y * w + it] }
        }
        for (y in 0 until h) for (x in 0 until w) {
            pixels[y * w + x] = mean(y, h, radius) { rows[it * w + x] }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    private inline fun mean(center: Int, length: Int, radius: Int, pixelAt: (Int) -> Int): Int {
        var a = 0
        var r = 0
        var g = 0
        var b = 0
        val from = max(0, center - radius)
        val to = min(length - 1, center + radius)
        for (i in from..to) {
            val p = pixelAt(i)
            a += Color.alpha(p)
            r += Color.red(p)
            g += Color.green(p)
            b += Color.blue(p)
        }
        val n = to - from + 1
        return Color.argb(a / n, r / n, g / n, b / n)
    }
}
