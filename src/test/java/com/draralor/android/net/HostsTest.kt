/*
 * Each case clears the three host properties, sets the ones it needs, and loads Hosts in a new
 * class loader. A fresh load is needed because the values are taken when the class initialises.
 * The api, chat and ws fields are then read reflectively and compared with either the set value or
 * the BuildConfig default.
 */
package com.draralor.android.net

import com.draralor.android.BuildConfig
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URLClassLoader

/** The hosts are read once, at the start: each case loads Hosts afresh after setting them. */
class HostsTest {
    private fun freshHosts(): Class<*> {
        val urls = arrayOf(Hosts::class.java.protectionDomain.codeSource.location)
        val loader = object : URLClassLoader(urls, javaClass.classLoader) {
            // Classes in the app's package are defined by this loader itself, at most once under
            // the loading lock, so Hosts initialises again. All other classes come from the
            // parent.
            override fun loadClass(name: String, resolve: Boolean): Class<*> =
                if (!name.startsWith("com.draralor.android.")) super.loadClass(name, resolve)
                else synchronized(getClassLoadingLock(name)) { findLoadedClass(name) ?: findClass(name) }
        }
        return loader.loadClass(Hosts::class.java.name)
    }

    /**
     * getField sees only public fields, and the null receiver reads a static one.
     */
    private fun Class<*>.host(name: String) = getField(name).get(null)

    private val names = listOf("api.url", "chat.url", "ws.url")
    /**
     * Captured when the test instance is built, before clear() runs, so restore() puts back the
     * run's own values.
     */
    private val saved = names.associateWith { System.getProperty(it) }

    @Before
    fun clear() = names.forEach { System.clearProperty(it) }

    /** The test run's own settings come back for the tests after these. */
    @After
    fun restore() = saved.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }

    @Test
    fun aSettingPointsAServerAtThisMachineAndTheOthersStayOnBuildConfig() {
        System.setProperty("api.url", "http://127.0.0.1:8081/")
        System.setProperty("ws.url", "ws://127.0.0.1:2348/")
        val hosts = freshHosts()
        assertEquals("http://127.0.0.1:8081/", hosts.host("api"))
        assertEquals("ws://127.0.0.1:2348/", hosts.host("ws"))
        assertEquals(BuildConfig.chatJavaServerUrl, hosts.host("chat"))
    }

    @Test
    fun withoutASettingBuildConfigNamesEveryServer() {
        val hosts = freshHosts()
        assertEquals(BuildConfig.BASE_URL, hosts.host("api"))
        assertEquals(BuildConfig.chatJavaServerUrl, hosts.host("chat"))
        assertEquals(BuildConfig.wsUrl, hosts.host("ws"))
    }
}
