/*
 * A bottom dialog that shows the mic list for one room, filtered by a mode value of 0, 1 or 2 that
 * is passed to the adapter. Three labels act as tabs: the active one gets selectedColor and the
 * other two get unselectedColor. The labels are looked up in bindViewEveryTime and kept in
 * nullable fields, so showMode, showSingleMode and the click handlers reach them through safe
 * calls. While a field is still null, its label change is skipped but the adapter is still
 * updated.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.ui.adapter.ChatMicManagerAdapter
import com.draralor.android.ui.base.BsBtmDg

class ChatOnlineMicApplyMuteDialog(
    roomId: String,
    context: Context,
    vm: SealMicServiceVM,
) : BsBtmDg(context, R.layout.dialog_chat_online_mic_apply_mute) {

    private val selectedColor = Color.parseColor("#FBB152")

    private val unselectedColor = Color.parseColor("#979797")

    /**
     * Lazy, so one adapter instance exists per dialog. Whichever comes first creates it: a show
     * call or the RecyclerView binding.
     */
    private val micManagerAdapter by lazy {
        ChatMicManagerAdapter(roomId, vm)
    }

    /**
     * Any mode other than 0, 1 or 2 still updates the adapter and makes all three labels visible,
     * but leaves their colors unchanged. For example, showMode(1) highlights only tvModeFriends.
     */
    fun showMode(mode: Int) {
        micManagerAdapter.updateByType(mode)
        tvModeAll?.visibility = View.VISIBLE
        tvModeFriends?.visibility = View.VISIBLE
        tvModeNone?.visibility = View.VISIBLE
        when (mode) {
            0 -> {
                tvModeAll?.setTextColor(selectedColor)
                tvModeFriends?.setTextColor(unselectedColor)
                tvModeNone?.setTextColor(unselectedColor)
            }

            1 -> {
                tvModeAll?.setTextColor(unselectedColor)
                tvModeFriends?.setTextColor(selectedColor)
                tvModeNone?.setTextColor(unselectedColor)
            }

            2 -> {
                tvModeAll?.setTextColor(unselectedColor)
                tvModeFriends?.setTextColor(unselectedColor)
                tvModeNone?.setTextColor(selectedColor)
            }
        }
        // Calling this while the dialog is already open only refreshes the filter and the
        // highlight, without showing it again.
        if (!isShowing) {
            show()
        }
    }

    /**
     * Forces mode 0 and hides the other two labels. Because showMode sets all three back to
     * VISIBLE, a later showMode call restores them.
     */
    fun showSingleMode() {
        micManagerAdapter.updateByType(0)
        tvModeAll?.visibility = View.VISIBLE
        tvModeAll?.setTextColor(selectedColor)

        tvModeFriends?.visibility = View.GONE
        tvModeNone?.visibility = View.GONE
        tvModeFriends?.setTextColor(unselectedColor)
        tvModeNone?.setTextColor(unselectedColor)

        if (!isShowing) {
            show()
        }
    }

    /**
     * These stay null until bindViewEveryTime assigns them.
     */
    var tvModeAll: TextView? = null
    var tvModeFriends: TextView? = null
    var tvModeNone: TextView? = null

    /**
     * The click handlers repeat showMode's color mapping but never change visibility. If the
     * meaning of a mode number changes, update both places.
     */
    override fun bindViewEveryTime() {
        findRecyclerView(R.id.rv_mic_list)?.adapter = micManagerAdapter
        tvModeAll = findTextView(R.id.tv_mode_all)
        tvModeFriends = findTextView(R.id.tv_mode_friends)
        tvModeNone = findTextView(R.id.tv_mode_none)
        tvModeAll?.setOnClickListener(ThrottleClickListener {
            micManagerAdapter.updateByType(0)
            tvModeAll?.setTextColor(selectedColor)
            tvModeFriends?.setTextColor(unselectedColor)
            tvModeNone?.setTextColor(unselectedColor)
        })

        tvModeFriends?.setOnClickListener(ThrottleClickListener {
            micManagerAdapter.updateByType(1)
            tvModeAll?.setTextColor(unselectedColor)
            tvModeFriends?.setTextColor(selectedColor)
            tvModeNone?.setTextColor(unselectedColor)
        })

        tvModeNone?.setOnClickListener(ThrottleClickListener {
            micManagerAdapter.updateByType(2)
            tvModeAll?.setTextColor(unselectedColor)
            tvModeFriends?.setTextColor(unselectedColor)
            tvModeNone?.setTextColor(selectedColor)
        })
    }
}
