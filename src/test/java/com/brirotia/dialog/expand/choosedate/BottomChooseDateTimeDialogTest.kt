/*
 * Tests the date-time dialog under Robolectric through its confirm button. confirm installs a
 * listener that captures the six fields and then clicks tvConfirm, and newDialog shows a fresh
 * dialog each time. One test expects the current time, with month, day, hour and minute
 * zero-padded. The other expects the day to shrink to the length of February.
 */
package com.brirotia.dialog.expand.choosedate

import android.app.Application
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomChooseDateTimeDialogTest {

    private fun confirm(dialog: BottomChooseDateTimeDialog): List<String> {
        // chosen stays empty if the click never reaches the listener, so a missed callback makes
        // the assertions fail.
        var chosen = emptyList<String>()
        dialog.setOnChooseDateConfirmListener { y, m, d, h, min, s -> chosen = listOf(y, m, d, h, min, s) }
        dialog.dgBinding.tvConfirm.performClick()
        return chosen
    }

    private fun newDialog() = BottomChooseDateTimeDialog(RuntimeEnvironment.getApplication()).apply { show() }

    @Test
    fun confirmHandsNowAsTwoDigitFields() {
        val now = Calendar.getInstance()
        val chosen = confirm(newDialog())
        // Seconds are left out of the check and the year is not padded; month index 2 becomes
        // "03", and minute 5 becomes "05".
        assertEquals(
            listOf(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)).mapIndexed { i, v -> if (i == 0) "$v" else "%02d".format(v) },
            chosen.take(5)
        )
    }

    @Test
    fun dayFollowsTheLengthOfTheChosenMonth() {
        val dialog = newDialog()
        dialog.dgBinding.wvMonth.currentItem = 0
        // Day index 30 is beyond the end of any February, so the dialog has to clamp the day.
        dialog.dgBinding.wvDay.currentItem = 30
        // A tap below the middle moves the month wheel on, from January to February.
        dialog.dgBinding.wvMonth.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // The expected length comes from February of the current year, so it is 28 or 29 depending
        // on whether that year is a leap year.
        val february = Calendar.getInstance().apply { clear(); set(Calendar.getInstance().get(Calendar.YEAR), 1, 1) }
        val chosen = confirm(dialog)
        assertEquals("02", chosen[1])
        assertEquals(february.getActualMaximum(Calendar.DAY_OF_MONTH).toString(), chosen[2])
    }
}
