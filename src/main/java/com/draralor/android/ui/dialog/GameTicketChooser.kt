/*
 * A ticket chooser: it shows the chosen text in tv_choose_date and stores the id at the same index
 * of gameTickets into ticketIndex.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.widget.TextView
import com.draralor.android.R
import com.brirotia.dialog.expand.BottomChooseDialog

class GameTicketChooser(private val dialog: ChatCreateCompDialog, context: Context) :
    BottomChooseDialog(context) {
    override fun title(): String {
        return "选择门票"
    }

    override fun onConfirmClicked(content: String, index: Int) {
        val tvChose5 = dialog.findViewById<TextView>(R.id.tv_choose_date)
        tvChose5?.text = content
        val tickets = dialog.gameTickets
        // The label always updates. ticketIndex is left as it was when gameTickets is null or the
        // index is past its end.
        if (tickets != null) {
            if (index < tickets.size) {
                dialog.ticketIndex = tickets[index].id
            }
        }
    }
}
