// Stand-in for LiveDataBus's proxy base (the generated <Host>_Proxy classes extend it; the app
// names it only g.m.a.b): a(target, owner) registers the host's observers.
package g.m.a

import androidx.lifecycle.LifecycleOwner

abstract class b {
    abstract fun a(target: Any, owner: LifecycleOwner?)
}
