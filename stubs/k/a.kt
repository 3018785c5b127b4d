// Stand-in for UpdateAppUtils' UiConfig (the app names it only k.a), a library no registry serves:
// the look of the update dialog.
package k

class a {
    internal var uiType = "SIMPLE"
    internal var cancelBtnText: String? = null
    internal var logoRes = 0
    internal var updateBtnBgRes = 0
    internal var titleColor: Int? = null
    internal var titleSize: Float? = null
    internal var contentColor: Int? = null

    fun y(type: String) { uiType = type }
    fun u(text: String) { cancelBtnText = text }
    fun A(res: Int) { logoRes = res }
    fun z(res: Int) { updateBtnBgRes = res }
    fun w(color: Int) { titleColor = color }
    fun x(size: Float) { titleSize = size }
    fun v(color: Int) { contentColor = color }
}
