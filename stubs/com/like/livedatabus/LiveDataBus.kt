// Stand-in for LiveDataBus (com.like.livedatabus.LiveDataBus), a library no registry serves: an
// event bus on androidx LiveData. register(host) runs the host's generated <Host>_Proxy class
// (a g.m.a.b), or, for a host without one, binds its @BusObserver methods itself.
package com.like.livedatabus

import androidx.lifecycle.LifecycleOwner
import com.like.livedatabus_annotations.BusObserver
import g.m.a.b
import g.m.a.d

object LiveDataBus {
    /** Posts a tag-only event; its observers receive a [d]. */
    @JvmStatic
    fun post(tag: String) = post(tag, d())

    @JvmStatic
    fun <T> post(tag: String, t: T) = EventManager.post(tag, "", t)

    @JvmStatic
    @JvmOverloads
    fun register(host: Any, owner: LifecycleOwner? = host as? LifecycleOwner) {
        if (EventManager.isRegistered(host)) return
        EventManager.markRegistered(host)
        val proxy = try {
            Class.forName(host.javaClass.name + "_Proxy")
        } catch (e: ClassNotFoundException) {
            null
        }
        if (proxy != null) {
            (proxy.getDeclaredConstructor().newInstance() as b).a(host, owner)
            return
        }
        for (method in host.javaClass.declaredMethods) {
            val ann = method.getAnnotation(BusObserver::class.java) ?: continue
            method.isAccessible = true
            for (tag in ann.value) {
                EventManager.e(host, owner, tag, ann.requestCode, ann.isSticky, androidx.lifecycle.Observer<Any?> {
                    if (method.parameterTypes.isEmpty()) method.invoke(host)
                    else if (it == null || method.parameterTypes[0].isInstance(it)) method.invoke(host, it)
                })
            }
        }
    }

    /** Removes every observer registered for [host]. */
    @JvmStatic
    fun unregister(host: Any) = EventManager.removeAll(host)
}
