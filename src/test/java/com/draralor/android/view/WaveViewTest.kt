/*
 * Checks WaveView's setup from XML attributes and from defaults, and that it starts again after a
 * stop. The plain Application in the config replaces the app's own application class for these
 * tests. Views are built directly from the application context, with or without a Robolectric
 * attribute set.
 */
package com.draralor.android.view

import android.app.Application
import com.draralor.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaveViewTest {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun attributesFromTheAppResourcesSetTheWave() {
        // Attribute values are given as raw strings and resolved against the app's declared attrs.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.wave_initialRadius, "12px")
            .addAttribute(R.attr.wave_maxRadius, "80px")
            .addAttribute(R.attr.wave_color, "#ff112233")
            .addAttribute(R.attr.wave_speed, "250")
            .build()
        val wave = WaveView(context, attrs)
        assertEquals(12f, wave.initialRadius)
        assertEquals(80f, wave.maxRadius)
        assertTrue(wave.maxRadiusSet)
        assertEquals(0xff112233.toInt(), wave.paint.color)
        // A speed of 250 gives a duration of 1500.
        assertEquals(1500L, wave.duration)
        assertEquals(250, wave.speed)
    }

    @Test
    fun withoutAttributesTheRippleColourAndSizeFromTheViewApply() {
        val wave = WaveView(context)
        // With no color attribute, the paint takes the app's ripple color.
        assertEquals(context.getColor(R.color.ripple), wave.paint.color)
        // With no maxRadius attribute, a size of 200 by 300 gives a maxRadius of 100.
        wave.onSizeChanged(200, 300, 0, 0)
        assertEquals(100f, wave.maxRadius)
    }

    @Test
    fun aWaveStoppedWhenTheSpeakerFallsSilentStartsAgainWhenTheySpeak() {
        val wave = WaveView(context)
        wave.startWave()
        wave.stopWave()
        // Sleeps for speed milliseconds after the stop. The next startWave must then have ripples
        // at once.
        Thread.sleep(wave.speed.toLong())
        wave.startWave()
        assertTrue(wave.ripples.isNotEmpty())
    }
}
