package app.prefs

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityTrackerTest {
    class ListActivity : Activity()
    class RoomActivity : Activity()

    @Test
    fun tracksTheTopActivityAndFindsOneByClass() {
        // The tracker lives as long as the process: activities that earlier tests in it left open stay.
        val before = ActivityTracker.currentActivity()
        ActivityTracker.init(RuntimeEnvironment.getApplication())
        val list = Robolectric.buildActivity(ListActivity::class.java).setup()
        val room = Robolectric.buildActivity(RoomActivity::class.java).setup()

        assertSame(room.get(), ActivityTracker.getCurrentActivity())
        assertSame(list.get(), ActivityTracker.findActivity(ListActivity::class.java))

        // Back in front after the room is paused, the list is the top again.
        room.pause()
        list.resume()
        assertSame(list.get(), ActivityTracker.topActivity())

        room.stop().destroy()
        assertNull(ActivityTracker.findActivity(RoomActivity::class.java))
        list.pause().stop().destroy()
        assertSame(before, ActivityTracker.currentActivity())
    }
}
