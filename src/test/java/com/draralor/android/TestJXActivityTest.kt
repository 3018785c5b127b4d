/*
 * Clicks the start button of TestJXActivity, then checks the customer id on the JX IM config and
 * the screen it asked to start. Robolectric records started activities without launching them, so
 * JXInitActivity is built by hand from the recorded intent before its text is read.
 */
package com.draralor.android

import android.app.Application
import android.widget.Button
import android.widget.TextView
import com.quavenia.im.chat.manager.JXImManager
import com.quavenia.ui.view.JXInitActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestJXActivityTest {
    @Test
    fun startSetsTheCustomerAndOpensTheCustomerServiceScreen() {
        val activity = Robolectric.buildActivity(TestJXActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.btn_start)!!.performClick()

        assertEquals("123123", JXImManager.Config.getInstance().customerConfig.cid)
        // Consumes the recorded intent; if the click started nothing, this is null and the next
        // line throws.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(JXInitActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(JXInitActivity::class.java, next).setup().get()
        assertEquals("我是谁", screen.findViewById<TextView>(android.R.id.text1)!!.text.toString())
    }
}
