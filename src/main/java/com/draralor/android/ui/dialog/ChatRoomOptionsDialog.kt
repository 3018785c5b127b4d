/*
 * Builds three bottom-anchored AnyLayer dialogs when constructed, though only the options menu is
 * reachable through show(). Each button on that menu dismisses it and opens either the settings
 * dialog or the edit dialog. On confirm, the edit dialog fetches the current room info through
 * vm.roomInfo. Any of name, description or welcome text left empty takes the fetched value before
 * vm.editChatRoomInfo is called. The menu's click handlers refer to the two dialogs declared below
 * it, which works because those handlers run only on a click, after construction has finished.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import com.draralor.android.R
import com.draralor.android.net.ChatVM
import com.draralor.android.zutils.setOnLimitClickListener
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer.AnimStyle

class ChatRoomOptionsDialog(
    context: Context,
    roomId: String,
    vm: ChatVM,
    onEditRoomInfo: () -> Unit = {}
) {

    private val dialog = AnyLayer.dialog(context)
        .contentView(R.layout.dialog_chat_room_options)
        .animStyle(AnimStyle.BOTTOM)
        .K0(8)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .bindData { data ->
            data.getView<TextView>(R.id.tvSet)?.run {
                setOnLimitClickListener {
                    data.dismiss()
                    roomSetDialog.show()
                }
            }
            //编辑房间
            data.getView<TextView>(R.id.tvEdit)?.run {
                setOnLimitClickListener {
                    data.dismiss()
                    roomEditDialog.show()
                }
            }

        }

    // The settings dialog binds no views or listeners, so it only displays its layout.
    private val roomSetDialog: Layer = AnyLayer.dialog(context)
        .contentView(R.layout.dialog_chat_room_set)
        .animStyle(AnimStyle.BOTTOM)
        .K0(8)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .bindData {

        }
    private val roomEditDialog: Layer = AnyLayer.dialog(context)
        .contentView(R.layout.dialog_chat_room_edit)
        .animStyle(AnimStyle.BOTTOM)
        .K0(8)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .bindData { data ->
            val edName = data.getView<EditText>(R.id.edName)
            val edDesc = data.getView<EditText>(R.id.edDesc)
            val edWelcome = data.getView<EditText>(R.id.edWelcome)

            data.getView<TextView>(R.id.tvConfirm)?.run {
                setOnLimitClickListener {
                    // The room info is fetched again on every confirm click, so the fallbacks
                    // below use the server's current values, not values cached when the dialog
                    // opened.
                    vm.roomInfo(roomId) {
                        var roomName = edName?.text.toString()
                        var roomDesc = edDesc?.text.toString()
                        var roomWelcome = edWelcome?.text.toString()
                        // The check is isEmpty, not isBlank. With the name left empty and the
                        // description set to " ", the name becomes the fetched it.name, while the
                        // description is saved as a single space.
                        if (roomName.isEmpty()) {
                            roomName = it.name
                        }
                        if (roomDesc.isEmpty()) {
                            roomDesc = it.introduce
                        }
                        if (roomWelcome.isEmpty()) {
                            roomWelcome = it.welcome_message
                        }

                        vm.editChatRoomInfo(
                            roomId,
                            roomName,
                            roomDesc,
                            roomWelcome
                        ) {
                            //编辑成功
                            onEditRoomInfo()
                            // The dialog closes, and onEditRoomInfo runs, only inside
                            // editChatRoomInfo's callback.
                            data.dismiss()
                        }
                    }
                }
            }
        }


    // Only the options menu is shown here; the settings and edit dialogs open from its buttons.
    fun show() {
        dialog.show()
    }

}
