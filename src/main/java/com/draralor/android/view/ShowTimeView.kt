/*
 * Shows a two-box hour:minute display. setTime fills both boxes with zero-padded numbers.
 * showDarkStyle, showLightStyle and setColors each replace both boxes' backgrounds, so the last
 * one called decides the look.
 */
package com.draralor.android.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.draralor.android.R
import com.draralor.android.databinding.ShowTimeViewBinding
import com.github.forjrking.drawable.ShapeBuilder

class ShowTimeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var binding:ShowTimeViewBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.show_time_view, null, false
        )
        addView(binding.root)
    }

    /**
     * Numbers below 10 get a leading zero: 7 gives "07", while 12 stays "12".
     */
    fun padTwoDigits(value: Int): String {
        return if (value < 10) "0$value" else value.toString()
    }

    fun showDarkStyle(){
        binding.tvFirst.setBackgroundResource(R.drawable.ov_rebo)

        binding.tvSecond.setBackgroundResource(R.drawable.ov_rebo)
    }
    fun showLightStyle(){
        binding.tvFirst.setBackgroundResource(R.drawable.game_detail_time_item_bg)

        binding.tvSecond.setBackgroundResource(R.drawable.game_detail_time_item_bg)
    }

    /**
     * Both strings go through Color.parseColor, such as "#FF8800". A value it cannot parse throws
     * IllegalArgumentException.
     */
    fun setColors(backgroundColor: String, textColor: String) {
        binding.tvFirst.background=ShapeBuilder().apply {
            e(1f)
            f(backgroundColor)
        }.a()
        binding.tvSecond.background=ShapeBuilder().apply {
            e(1f)
            f(backgroundColor)
        }.a()
        binding.tvFirst.setTextColor(Color.parseColor(textColor))
        binding.tvSecond.setTextColor(Color.parseColor(textColor))
    }

    /**
     * Hour goes to the first box and minute to the second. For example, 9 and 5 show as "09" and
     * "05".
     */
    fun setTime(hour: Int, minute: Int) {
        binding.tvFirst.text = padTwoDigits(hour)
        binding.tvSecond.text = padTwoDigits(minute)
    }
}
