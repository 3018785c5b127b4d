// Stand-in for UpdateAppUtils' UpdateConfig (the app names it only k.b), a library no registry
// serves: the update's settings (flags, notification icon, where the apk is saved). The stand-in
// keeps them; the download itself is the host's.
package k

class b {
    internal val flags = HashMap<String, Boolean>()
    internal var notifyImgRes = 0
    internal var apkSavePath: String? = null
    internal var apkSaveName: String? = null

    fun r(value: Boolean) { flags["r"] = value }
    fun q(value: Boolean) { flags["q"] = value }
    fun s(value: Boolean) { flags["s"] = value }
    fun u(value: Boolean) { flags["u"] = value }
    fun t(res: Int) { notifyImgRes = res }
    fun p(path: String) { apkSavePath = path }
    fun o(name: String) { apkSaveName = name }
}
