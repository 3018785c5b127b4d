/*
 * Handles a nullable CanCreateRoomResp for one ChatCompListDialog and one game name. For two
 * specific game names it can reveal the create-room view and make the close view dismiss the
 * dialog.
 */
package com.draralor.android.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.resp.CanCreateRoomResp

class CanCreateRoomCallback(
    private val dialog: ChatCompListDialog,
    private val gameName: String,
) : (CanCreateRoomResp?) -> Unit {
    override fun invoke(resp: CanCreateRoomResp?) {
        // A null response changes no views and adds no listeners.
        resp?.let {
            // For this game name, the create-room view and the close listener both depend on
            // is_opengame being 1.
            if (gameName == "和平精英") {
                if (resp.is_opengame == 1) {
                    dialog.findViewById<TextView>(R.id.draralor_tv_create_room)
                        ?.isVisible = true

                    dialog.findViewById<View>(R.id.draralor_tv_close)
                        ?.setOnClickListener(ThrottleClickListener {
                            dialog.dismiss()
                        })
                }
            } else if (gameName == "王者荣耀") {
                dialog.findViewById<TextView>(R.id.draralor_tv_close)
                    ?.isVisible = true

                dialog.findViewById<View>(R.id.draralor_tv_close)
                    ?.setOnClickListener(ThrottleClickListener {
                        dialog.dismiss()
                    })

                if (resp.is_opengame == 1) {
                    dialog.findViewById<TextView>(R.id.draralor_tv_create_room)
                        ?.isVisible = true
                }
            }
        }
    }
}
