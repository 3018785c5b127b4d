/*
 * Bottom sheet of actions for the music sheet held in currentSheet. It shows the current song's
 * name and singer and lets the user rename, play or delete that sheet. Rename and delete go
 * through chatMusicVM and call onNeedRefreshMusicSheet from the request callback so the owner
 * reloads its list. Play passes the sheet to the shared music state and to ChatMusicHelper.
 */
package com.draralor.android.ui.chat.music

import android.content.Context
import android.view.View
import android.widget.TextView
import app.chat.mic.ThrottleClickListener
import cn.rongcloud.rtc.api.RCRTCAudioMixer
import com.draralor.android.R
import com.draralor.android.net.ChatMusicVM
import com.draralor.android.ui.base.BsBtmDg
import com.draralor.android.ui.chat.getCurrentSong
import com.draralor.android.ui.chat.getMusicSheet
import com.draralor.android.ui.chat.resetMusicState
import com.draralor.android.ui.chat.setMusicSheet
import com.draralor.android.ui.chat.resp.ChatMusicSheet
import com.draralor.android.ui.dialog.SimpleEditDialog

class MusicSheetOptionsDialog(context: Context, private val chatMusicVM: ChatMusicVM, private val onNeedRefreshMusicSheet: () -> Unit) :
    BsBtmDg(context, R.layout.ac_chat_dg_more_musicsheet_options) {

    /**
     * The caller must set this before the user picks an action. While it is null, play and delete
     * do nothing and a rename sends no request.
     */
    var currentSheet: ChatMusicSheet? = null

    private val editDialog by lazy { SimpleEditDialog(context) }

    override fun bindViewEveryTime() {
        findViewById<TextView>(R.id.tv_musicname)?.text = getCurrentSong()?.name
        findViewById<TextView>(R.id.tv_singer)?.text = getCurrentSong()?.singer
        findViewById<View>(R.id.ll_edit_sheetname)?.apply {
            setOnClickListener(ThrottleClickListener {
                dismiss()
                // This dialog closes while the editor is open. Once a name is entered it is shown
                // again at once, without waiting for the rename request to finish.
                editDialog.showEditor("修改歌单名", "请输入歌单名称") { newName ->
                    currentSheet?.let { sheet ->
                        chatMusicVM.modifyMusicSheetName(sheet.id, newName) {
                            onNeedRefreshMusicSheet()
                        }
                    }
                    this@MusicSheetOptionsDialog.findViewById<TextView>(R.id.tv_musicsheet_name)?.text = newName
                    show()
                }
            })
        }
        findViewById<View>(R.id.ll_play_musicsheet)?.apply {
            setOnClickListener(ThrottleClickListener {
                currentSheet?.let { sheet ->
                    setMusicSheet(currentSheet)
                    // The index is reset before playSheet, so the sheet plays from position 0.
                    ChatMusicHelper.currentIndex = 0
                    ChatMusicHelper.playSheet(sheet.id)
                    dismiss()
                }
            })
        }
        findViewById<View>(R.id.ll_delete_musicsheet)?.apply {
            setOnClickListener(ThrottleClickListener {
                currentSheet?.let { sheet ->
                    chatMusicVM.deleteMusicSheet(sheet.id) {
                        onNeedRefreshMusicSheet()
                        // This check runs before currentSheet is cleared. Playback is reset and
                        // the audio mixer stopped only when the deleted sheet is the one in the
                        // shared music state.
                        if (currentSheet?.id == getMusicSheet()?.id) {
                            currentSheet = null
                            resetMusicState()
                            RCRTCAudioMixer.getInstance().stop()
                        }
                        // The dialog closes only inside the delete callback, so it stays open
                        // while the request is pending.
                        dismiss()
                    }
                }
            })
        }
    }
}
