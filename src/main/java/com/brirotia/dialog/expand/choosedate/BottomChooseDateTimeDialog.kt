/*
 * Number wheels for year, month, day, hour, minute and second, all set to the present moment. The
 * day wheel's length follows the chosen year and month. All of this is done in init by touching
 * dgBinding, so the wheels already exist when setLoop, setWheelViewStyle or the hour and minute
 * setters are called before show. bindView, on first show, only chooses the visible rows by
 * dateType and wires the buttons. The wheels hold 0-based indexes, so confirm adds one to the
 * month and day.
 */
package com.brirotia.dialog.expand.choosedate

import android.content.Context
import android.view.View
import com.brirotia.dialog.base.BaseBottomDialog
import com.brirotia.dialog.databinding.DialogChooseDateBinding
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.download.library.R
import java.util.Calendar

/**
 * A bottom sheet with date and time wheels, starting at now; the type picks which wheels show
 * (year-month-day by default). Confirm hands the chosen values as unpadded numbers.
 */
class BottomChooseDateTimeDialog(context: Context) : BaseBottomDialog<DialogChooseDateBinding>(context) {

    fun interface OnChooseDateConfirmListener {
        fun onConfirm(year: String, month: String, day: String, hour: String, minute: String, second: String)
    }

    private val now = Calendar.getInstance()
    /**
     * Eleven entries: if the current year is Y, the wheel holds Y to Y + 10, and index 0 is Y, the
     * year the wheel starts on.
     */
    private val years = (now.get(Calendar.YEAR)..now.get(Calendar.YEAR) + 10).toList()
    private var listener: OnChooseDateConfirmListener? = null
    /**
     * Read only in bindView, so setDateType must be called before the first show to take effect.
     */
    private var dateType = DateType.year_month_day

    init {
        dgBinding.apply {
            wvYear.setNumbers(years)
            wvMonth.setNumbers((1..12).toList())
            wvHour.setNumbers((0..23).toList())
            wvMin.setNumbers((0..59).toList())
            wvSec.setNumbers((0..59).toList())
            wvYear.currentItem = 0
            // Calendar.MONTH is 0-based like the wheel, so it serves as the index directly. In
            // March it is 2, and the wheel shows 3.
            wvMonth.currentItem = now.get(Calendar.MONTH)
            // Fills the day wheel for the current month first, so the day index set next falls
            // inside a list of the right length.
            showDays()
            // DAY_OF_MONTH is 1-based and the wheel is 0-based, so the 15th becomes index 14.
            wvDay.currentItem = now.get(Calendar.DAY_OF_MONTH) - 1
            wvHour.currentItem = now.get(Calendar.HOUR_OF_DAY)
            wvMin.currentItem = now.get(Calendar.MINUTE)
            wvSec.currentItem = now.get(Calendar.SECOND)
            // The day wheel follows the month's length.
            wvYear.setOnItemSelectedListener { showDays() }
            wvMonth.setOnItemSelectedListener { showDays() }
        }
    }

    override fun layout() = R.layout.dialog_choose_date

    override fun bindView() {
        dgBinding.apply {
            // Only year_month_day shows the date rows and only hour_min shows the time rows; any
            // other dateType hides both groups.
            val date = if (dateType == DateType.year_month_day) View.VISIBLE else View.GONE
            val time = if (dateType == DateType.hour_min) View.VISIBLE else View.GONE
            llYear.visibility = date
            llMonth.visibility = date
            llDay.visibility = date
            llHour.visibility = time
            llMin.visibility = time
            // The seconds row is never shown, yet its wheel's value still goes to the listener.
            llSec.visibility = View.GONE
            tvCancel.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener {
                dismiss()
                // Two digits a field: the callers read "yyyy-MM-dd HH:mm" from the joined strings.
                listener?.onConfirm(
                    years[wvYear.currentItem].toString(), "%02d".format(wvMonth.currentItem + 1),
                    "%02d".format(wvDay.currentItem + 1), "%02d".format(wvHour.currentItem),
                    "%02d".format(wvMin.currentItem), "%02d".format(wvSec.currentItem)
                )
            }
        }
    }

    private fun showDays() {
        val month = Calendar.getInstance().apply {
            // clear() drops the time fields taken from now, so the date is set cleanly to day 1 of
            // the chosen month. getActualMaximum then gives that month's length, for example 29
            // for February in a leap year.
            clear()
            set(years[dgBinding.wvYear.currentItem], dgBinding.wvMonth.currentItem, 1)
        }
        val days = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The old day is clamped to the new length. Going from January 31 (index 30) to a 28-day
        // February gives index 27, the 28th.
        val day = dgBinding.wvDay.currentItem.coerceIn(0, days - 1)
        dgBinding.wvDay.setNumbers((1..days).toList())
        dgBinding.wvDay.currentItem = day
    }

    private fun WheelView.setNumbers(numbers: List<Int>) {
        adapter = object : WheelAdapter<String> {
            override fun getItemsCount() = numbers.size
            override fun getItem(index: Int) = numbers[index].toString()
            // Parses the text back into a number. Text that isn't a number, or a number not on the
            // wheel, gives -1.
            override fun indexOf(o: String) = numbers.indexOf(o.toIntOrNull())
        }
    }

    fun setDateType(type: DateType) {
        dateType = type
    }

    fun setLoop(year: Boolean, month: Boolean, day: Boolean, hour: Boolean, min: Boolean, sec: Boolean) {
        dgBinding.apply {
            wvYear.setCyclic(year)
            wvMonth.setCyclic(month)
            wvDay.setCyclic(day)
            wvHour.setCyclic(hour)
            wvMin.setCyclic(min)
            wvSec.setCyclic(sec)
        }
    }

    /** Colours of the other rows and of the chosen row, and the text size in sp. */
    fun setWheelViewStyle(outColor: Int, centerColor: Int, textSize: Int) {
        dgBinding.apply {
            listOf(wvYear, wvMonth, wvDay, wvHour, wvMin, wvSec).forEach {
                it.setTextColorOut(outColor)
                it.setTextColorCenter(centerColor)
                it.setTextSize(textSize.toFloat())
            }
        }
    }

    /**
     * The hour wheel starts at 0, so the index is the hour itself: index 9 is reported as 09.
     */
    fun setWvHourCurItem(index: Int) {
        dgBinding.wvHour.currentItem = index
    }

    /**
     * Likewise for minutes: the index is the minute, from 0 to 59.
     */
    fun setWvMinCurItem(index: Int) {
        dgBinding.wvMin.currentItem = index
    }

    fun setOnChooseDateConfirmListener(listener: OnChooseDateConfirmListener) {
        this.listener = listener
    }
}
