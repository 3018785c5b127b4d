// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer.SVGAParser), a library no
// registry serves: decodeFromURL (called here as t) fetches the file off the main thread and
// reports the entity, or the error, to its completion (c) on the main thread.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URL

class SVGAParser(private val context: Context) {
    interface c {
        fun a(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun t(url: URL, callback: c) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val bytes = try {
                url.openStream().use { it.readBytes() }
            } catch (e: Exception) {
                null
            }
            main.post { if (bytes != null) callback.a(SVGAVideoEntity(bytes)) else callback.onError() }
        }.start()
    }
}
