package com.draralor.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start under Robolectric, its host here (not a test: surefire runs it only when named):
 * the stub server in-process (AppServer, on the ports surefire's properties name), the Application from the manifest, the launcher activity
 * (SplashActivity); prints the texts on screen and writes target/start.png.
 *   mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        AppServer.start()
        run {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(ComponentName("com.draralor.android", "com.draralor.android.ui.SplashActivity"))
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(launcher.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, launcher).setup().get()
            ShadowLooper.idleMainLooper()
            // What shows: the activity's window and, over it, a dialog's window when one is open.
            val windows = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()
                ?.takeIf { it.isShowing }?.window?.decorView)
            println("[start] ${activity.javaClass.name}")
            windows.forEach { texts(it).forEach { t -> println("[start] text: $t") } }
            val file = File("target/start.png")
            FileOutputStream(file).use { screenshot(windows).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[start] screenshot: ${file.absolutePath}")
        }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The windows drawn one over the other (a dialog centred), on the activity's size. */
    private fun screenshot(windows: List<View>): Bitmap {
        val base = windows[0]
        val bmp = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        windows.forEachIndexed { i, w ->
            canvas.save()
            if (i > 0) {
                canvas.drawColor(0x66000000)
                canvas.translate((base.width - w.width) / 2f, (base.height - w.height) / 2f)
            }
            w.draw(canvas)
            canvas.restore()
        }
        return bmp
    }
}
