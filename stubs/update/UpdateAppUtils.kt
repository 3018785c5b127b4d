// Stand-in for UpdateAppUtils (update.UpdateAppUtils), a library no registry serves: update()
// (called here as k()) opens UpdateAppActivity, the update dialog with the given title and
// content. Downloading the apk is a host service, not rebuilt: the update button reports start,
// progress and finish to the listener. The app calls every member under its short name: c()
// getInstance, a apkUrl, n updateTitle, m updateContent, l updateConfig, j uiConfig, i listener.
package update

import android.content.Context
import android.content.Intent

object UpdateAppUtils {
    internal var apkUrl: String? = null
    internal var title = ""
    internal var content = ""
    internal var updateConfig = k.b()
    internal var uiConfig = k.a()
    internal var listener: j.d? = null

    @JvmStatic
    fun c(): UpdateAppUtils = this

    fun a(url: String) = apply { apkUrl = url }
    fun n(title: String) = apply { this.title = title }
    fun m(content: String) = apply { this.content = content }
    fun l(config: k.b) = apply { updateConfig = config }
    fun j(config: k.a) = apply { uiConfig = config }
    fun i(listener: j.d) = apply { this.listener = listener }

    fun k() {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        app.startActivity(Intent(app, UpdateAppActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
