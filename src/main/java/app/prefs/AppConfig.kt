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

    /** When the last SMS code was sent (ms); its 60-second resend countdown runs from then. */
    @JvmField
    var verifyCodeSentAt = 0L

    /** What is left of the resend countdown, in ms (0 once it has run out). */
    fun countDownMillis() = maxOf(0L, verifyCodeSentAt + 60000 - System.currentTimeMillis())
}
