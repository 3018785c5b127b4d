/*
 * Binds one room record per row. home_status decides the status icon, whether the start time is
 * shown and whether a countdown runs. Tapping a row opens the detail screen with that record's
 * home_id.
 */
package com.draralor.android.ui.competition.enr

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvEnterNameRecordBinding
import com.draralor.android.resp.EnterNameRecordItem
import com.draralor.android.ui.helper.CountDownHelper
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import java.util.Calendar
import java.util.Date

class EnterNameRecordListAdapter(
    private val act: EnterNameRecordListAct,
    layout: Int
) : BaseRVAdapter<EnterNameRecordItem>(layout) {
    override fun onBindView(holder: BaseVH, data: EnterNameRecordItem, position: Int) {
        val binding = holder.vhBinding as ItemRvEnterNameRecordBinding
        binding.tvUserName.text = data.zh_name
        binding.tvTitle.text = data.name
        binding.qufuView.setQufu(data.qufu)
        binding.tvReward.text = data.explain
        binding.ivZhThumb.loadImage(data.zh_thumb)
        binding.ivGameImg.loadImage(data.game_img)
        // For status 2 the icon depends on whether game_img_url is empty.
        setStatusImage(data.home_status, binding.ivStatus, data.game_img_url)

        when (data.home_status) {
            0 -> {
                binding.showTimeView.visibility = View.VISIBLE
                val c: Calendar = Calendar.getInstance()
                // game_time is in seconds. The 1000L factor turns it into milliseconds as a Long.
                c.time = Date(data.game_time * 1000L)
                val mHour = c.get(Calendar.HOUR_OF_DAY)
                val mMinute = c.get(Calendar.MINUTE)
                // Milliseconds left until the start. It is negative once game_time has passed.
                val delta = data.game_time * 1000L - System.currentTimeMillis()

                //大于一小时才显示开始时间
                if (delta > 1000L * 60 * 60) {
                    binding.showTimeView.setTime(mHour, mMinute)
                    binding.showTimeView.showDarkStyle()
                    binding.tvTimeTip.text = "比赛开始时间： "
                    binding.tvTimeTip.visibility = View.VISIBLE
                }
            }
            // Status 1 changes neither view in this block. The countdown below still applies to
            // it.
            1 -> {

            }
            else -> {
                // Statuses 3 and above, and negative ones, hide both time views.
                binding.showTimeView.visibility = View.GONE
                binding.tvTimeTip.visibility = View.GONE
            }
        }

        // Every status up to 2, including negatives, gets a countdown to game_time. The first
        // block shows the red entry tip; the last hides it and reloads the activity's list.
        if (data.home_status <= 2) {
            CountDownHelper.setTimer(
                data.game_time * 1000L, binding.showTimeView,
                {
                    binding.tvTimeTip.text = "进入房间倒计时 "
                    binding.tvTimeTip.visibility = View.VISIBLE
                    binding.tvTimeTip.setTextColor(Color.parseColor("#FF3131"))
                }
            ) {
                binding.tvTimeTip.visibility = View.GONE
                act.binding.smartRefreshLayout.autoRefresh()
            }
        }

        // A null and an empty password are treated alike, so the lock shows only for a non-empty
        // home_pwd.
        binding.ivLock.visibility = if (data.home_pwd.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The listener captures this row's data, so each bind replaces the target home_id.
        holder.itemView.setOnClickListener(ThrottleClickListener {
            act.startActivity(
                Intent(act, EnterNameRecordDetailAct::class.java)
                    .putExtra("homeId", data.home_id)
            )
        })
    }

    /**
     * Status 2 uses the wzcj icon when url is empty and otherwise the yjj icon, which is the same
     * one used for status 6.
     */
    fun setStatusImage(
        status: Int,
        view: ImageView,
        url: String,
    ) {
        when (status) {
            2 -> {
                if (url.isEmpty()) {
                    view.setImageResource(R.drawable.ic_enter_name_record_wzcj_dark)
                } else {
                    view.setImageResource(R.drawable.ic_enter_name_record_yjj_dark)
                }
            }
            3 -> {
                view.setImageResource(R.drawable.ic_enter_name_record_yjzl_dark)
            }
            4 -> {
                view.setImageResource(R.drawable.ic_enter_name_record_yssj_dark)
            }
            5 -> {
                view.setImageResource(R.drawable.ic_enter_name_record_yzbz_dark)
            }
            6 -> {
                view.setImageResource(R.drawable.ic_enter_name_record_yjj_dark)
            }
            else -> {
                // Resource 0 leaves the view with no drawable, so a reused row does not keep an
                // earlier icon.
                view.setImageResource(0)
            }
        }
    }

}
