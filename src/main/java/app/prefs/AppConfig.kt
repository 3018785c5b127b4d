package app.prefs

import android.os.Environment

object AppConfig {

    @JvmField
    var testMode: Boolean = false

    @JvmField
    val debugEnabled: Boolean = false

    @JvmField
    var cacheSize: Boolean = false

    @JvmField
    val dataDir = Environment.getExternalStorageDirectory().absolutePath +  "/draralor"
}
