/*
 * Builds each listed activity through setup with the seeded stub server running. It fails on the
 * first screen that is already finishing, and the class name is the assertion message.
 */
package com.draralor.android

import android.app.Activity
import com.draralor.android.ui.DeBugAct
import com.draralor.android.ui.chat.fragment.TestAct
import com.draralor.android.ui.login.LoginActivity
import com.draralor.android.ui.login.LoginOneKeyActivity
import com.draralor.android.ui.login.LoginVerifyCode
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Screens of the first commit that nothing starts: registered, they open on their own. */
@RunWith(RobolectricTestRunner::class)
class UnroutedScreensTest {

    @Test
    fun eachOpens() {
        // Resets the server to its seed, so any calls these screens make on create get the same
        // data on every run.
        AppServer.start()
        for (screen in listOf<Class<out Activity>>(LoginActivity::class.java, LoginVerifyCode::class.java,
                LoginOneKeyActivity::class.java, DeBugAct::class.java, CommonTestAct::class.java, TestAct::class.java)) {
            assertFalse(screen.name, Robolectric.buildActivity(screen).setup().get().isFinishing)
        }
    }
}
