// Stand-in for LiveDataBus's EventManager (com.like.livedatabus.EventManager), a library no
// registry serves: one LiveData per tag and request code; observers are bound to the owner's
// lifecycle (or kept until unregister without one). A non-sticky observer gets only events posted
// after it was added. Observe is called here only under its short name e.
package com.like.livedatabus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.IdentityHashMap

object EventManager {
    private class Event(val version: Int, val value: Any?)

    private val buses = HashMap<String, MutableLiveData<Event>>()
    private val versions = HashMap<String, Int>()
    private val observers = IdentityHashMap<Any, MutableList<Pair<MutableLiveData<Event>, Observer<Event>>>>()

    private var app: Any? = null

    /** One bus per application: a new Application (as in each Robolectric test) starts empty. */
    private fun checkApp() {
        val current = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)
        } catch (e: ReflectiveOperationException) {
            null
        }
        if (current !== app) {
            app = current
            buses.clear()
            versions.clear()
            observers.clear()
        }
    }

    private fun bus(key: String) = buses.getOrPut(key) { MutableLiveData() }

    internal fun isRegistered(host: Any): Boolean {
        checkApp()
        return observers.containsKey(host)
    }

    internal fun markRegistered(host: Any) {
        observers.getOrPut(host) { mutableListOf() }
    }

    internal fun <T> post(tag: String, requestCode: String, t: T) {
        val send = Runnable {
            checkApp()
            val key = "$tag#$requestCode"
            val live = bus(key)
            val version = (versions[key] ?: 0) + 1
            versions[key] = version
            live.value = Event(version, t)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) send.run() else Handler(Looper.getMainLooper()).post(send)
    }

    /** observe(host, owner, tag, requestCode, isSticky, observer). */
    @JvmStatic
    fun <T> e(host: Any, owner: LifecycleOwner?, tag: String, requestCode: String, isSticky: Boolean, observer: Observer<T>) {
        checkApp()
        val key = "$tag#$requestCode"
        val live = bus(key)
        val from = if (isSticky) 0 else versions[key] ?: 0
        @Suppress("UNCHECKED_CAST")
        val wrapper = Observer<Event> { if (it.version > from) observer.onChanged(it.value as T) }
        if (owner != null) live.observe(owner, wrapper) else live.observeForever(wrapper)
        observers.getOrPut(host) { mutableListOf() }.add(live to wrapper)
    }

    internal fun removeAll(host: Any) {
        observers.remove(host)?.forEach { (live, wrapper) -> live.removeObserver(wrapper) }
    }
}
