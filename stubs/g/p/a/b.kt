// Stand-in for SVGAPlayer's SVGACallback (the app names it only g.p.a.b), a library no registry
// serves: onPause(), a(frame, percentage) = onStep, b() = onRepeat, c() = onFinished.
package g.p.a

interface b {
    fun onPause()
    fun a(frame: Int, percentage: Double)
    fun b()
    fun c()
}
