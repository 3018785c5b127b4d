/*
 * Builds a bottom sheet of room settings once, when the menu object is created, and wires up its
 * rows in bindData. The host check decides which rows are shown. Each row closes the menu before
 * it opens its follow-up dialog, and the text-size rows save the chosen size and pass it to the
 * caller's callback.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.prefs.AppSettings
import com.draralor.android.R
import com.draralor.android.net.ChatVM
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.ui.chat.isHostUser
import com.draralor.android.zutils.setOnLimitClickListener
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer.AnimStyle

/**
 * The room's settings menu. The host edits the room (ChatRoomOptionsDialog; onRoomInfoChanged runs
 * after an edit) and manages the mic seats; everyone picks the chat text size, which is stored and
 * handed to onTextSizeChange.
 */
class ChatRoomSetMenuDialog(
    private val context: Context,
    private val draralorRoomId: String,
    private val liveRoomId: String,
    private val hostId: String,
    private val chatVM: ChatVM,
    private val micServiceVM: SealMicServiceVM,
    private val onRoomInfoChanged: () -> Unit,
    private val onTextSizeChange: (Float) -> Unit
) {
    private val dialog = AnyLayer.dialog(context)
        .contentView(R.layout.dialog_chat_room_set_menu)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .bindData { data ->
            val host = isHostUser(hostId)
            data.getView<TextView>(R.id.tvRoomSetting)?.run {
                // Non-hosts see neither room settings nor mic management, and GONE also removes
                // the space those rows would take.
                visibility = if (host) View.VISIBLE else View.GONE
                setOnLimitClickListener {
                    data.dismiss()
                    // The menu is dismissed first, so only the options dialog stays on screen;
                    // onRoomInfoChanged is passed through for that dialog to call.
                    ChatRoomOptionsDialog(context, draralorRoomId, chatVM, onRoomInfoChanged).show()
                }
            }
            data.getView<TextView>(R.id.tvMicManage)?.run {
                visibility = if (host) View.VISIBLE else View.GONE
                setOnLimitClickListener {
                    data.dismiss()
                    // The mic dialog works on the live (RTC) room id, not the draralor room id
                    // that the options dialog uses.
                    ChatOnlineMicApplyMuteDialog(liveRoomId, context, micServiceVM).showMode(0)
                }
            }
            // There are three fixed sizes. For example, the large row saves 18f through
            // AppSettings, hands 18f to onTextSizeChange and then closes, so the size is already
            // stored before the callback runs.
            mapOf(R.id.tvTextSizeSmall to 12f, R.id.tvTextSizeNormal to 15f, R.id.tvTextSizeLarge to 18f)
                .forEach { (id, size) ->
                    data.getView<TextView>(id)?.setOnLimitClickListener {
                        AppSettings.getInstance().setChatTextSize(size)
                        onTextSizeChange(size)
                        data.dismiss()
                    }
                }
        }

    /**
     * Every call shows the same layer that was built at construction.
     */
    fun show() {
        dialog.show()
    }
}
