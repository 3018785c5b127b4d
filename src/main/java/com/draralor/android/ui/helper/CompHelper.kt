/*
 * Holds top-level helpers for competition screens. One turns a numeric room status into a label
 * and clears part of the progress view. The other fetches bound accounts for a game and region,
 * then either routes the user to account binding or shows the picker dialog.
 */
package com.draralor.android.ui.helper

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.draralor.android.R
import com.draralor.android.net.BindAccountVM
import com.draralor.android.resp.toast
import com.draralor.android.ui.competition.bind.BindGameAccountAct
import com.draralor.android.resp.BindAccountItem
import com.draralor.android.view.CompProgressView

fun checkRoomStatus(
    home_status: Int,
    compProgress: CompProgressView,
    tvStatus: TextView
) {
    // Higher codes clear more of the progress view. For example, 0 clears row one, 1 clears the
    // first two rows, 2 clears the upper rows, and 3 to 6 clear all of it. 4 and 5 show the same
    // label. Any other value leaves both views as they were.
    when (home_status) {
        0 -> {
            tvStatus.text = "报名中"
            compProgress.clearRowOne()
        }

        1 -> {
            tvStatus.text = "进入房间"
            compProgress.clearFirstTwoRows()

        }

        2 -> {
            tvStatus.text = "开始比赛"
            compProgress.clearUpperRows()

        }

        3 -> {
            tvStatus.text = "比赛结束"
            compProgress.clearAll()

        }

        4 -> {
            tvStatus.text = "已解散"
            compProgress.clearAll()
        }

        5 -> {
            tvStatus.text = "已解散"
            compProgress.clearAll()
        }

        6 -> {
            tvStatus.text = "审核中"
            compProgress.clearAll()
        }

    }
}



fun showBindAccountDialog(
    act: Activity,
    bindAccountVM: BindAccountVM,
    game_name: String,
    qufu: String,
    game_id: Int,
    block: (BindAccountItem) -> Unit
) {
    // A null response shows nothing.
    bindAccountVM.getBindAccount(game_id, qufu) { resp ->
        if (resp == null) return@getBindAccount
        // With no accounts, the user is sent to BindGameAccountAct with the gameName and gameId
        // extras. This branch also keeps the dialog's first() call off an empty list.
        if (resp.list.isEmpty()) {
            "还没有关联游戏账号哦".toast()
            act.startActivity(
                Intent(act, BindGameAccountAct::class.java)
                    .putExtra("gameName", game_name)
                    .putExtra("gameId", game_id)
            )
        } else {
            // block is invoked later by the dialog with the account chosen on confirm.
            BindAccountDialog(R.layout.enter_name_dialog, act, resp, block).show()
        }

    }

}
