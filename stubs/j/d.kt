// Stand-in for UpdateAppUtils' UpdateDownloadListener (the app names it only j.d), a library no
// registry serves: onStart, a(progress) = onDownload, onFinish, onError.
package j

interface d {
    fun onStart()
    fun a(progress: Int)
    fun onFinish()
    fun onError(e: Throwable)
}
