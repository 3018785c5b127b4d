/*
 * Shows a voice room's details on one screen. start packs the room's name, introduction and
 * welcome message into intent extras, along with the room and host ids, and onCreate copies each
 * extra into its text view. A null room info becomes empty strings, so the screen still opens when
 * the room's details are not at hand.
 */
package com.draralor.android.ui.chat.union

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.draralor.android.R
import com.draralor.android.ui.chat.resp.DraralorRoomInfoResp

/**
 * 房间信息: the room's name, number, host, introduction and welcome message, opened by a click on
 * the room name in a voice room.
 */
class ChatRoomDetailAct : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, roomInfo: DraralorRoomInfoResp?, draralorRoomId: String, hostId: String) {
            // The extra keys are plain strings that onCreate reads back, so a key renamed on only
            // one side leaves that field empty.
            context.startActivity(Intent(context, ChatRoomDetailAct::class.java)
                .putExtra("name", roomInfo?.name ?: "")
                .putExtra("introduce", roomInfo?.introduce ?: "")
                .putExtra("welcome", roomInfo?.welcome_message ?: "")
                .putExtra("draralorRoomId", draralorRoomId)
                .putExtra("hostId", hostId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_chat_room_detail)
        // The safe calls skip any view the layout does not have instead of throwing.
        findViewById<TextView>(R.id.tvRoomName)?.text = intent.getStringExtra("name")
        findViewById<TextView>(R.id.tvRoomId)?.text = "ID: ${intent.getStringExtra("draralorRoomId")}"
        findViewById<TextView>(R.id.tvHostId)?.text = "房主: ${intent.getStringExtra("hostId")}"
        findViewById<TextView>(R.id.tvIntroduce)?.text = intent.getStringExtra("introduce")
        findViewById<TextView>(R.id.tvWelcome)?.text = intent.getStringExtra("welcome")
    }
}
