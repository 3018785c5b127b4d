/*
 * Shows the notice that must be read before a room is created and gates the confirm button on a
 * read flag. bindView wires two click listeners around one shared flag: the read row flips it and
 * swaps the icon and the confirm background, while tvConfirm passes the same flag to
 * ReadConfirmAction, which goes on only when it is true. The constructor values are held for
 * RoomCreatedCallback, which uses them to register the room and open it.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import app.chat.mic.ThrottleClickListener
import com.draralor.android.databinding.DialogCreateCompNeedknowBinding
import com.brirotia.dialog.base.BaseDialog
import kotlin.jvm.internal.Ref

class NeedKnowDialog(
    val userId: String,
    val roomTitle: String,
    val choice: Ref.ObjectRef<String>,
    val typeName: String,
    val gameName: String,
    val zoneName: String,
    themeResId: Int,
    ctx: Context?,
    val picker: CreateRoomClick
) : BaseDialog<DialogCreateCompNeedknowBinding>(themeResId, ctx) {

    override fun bindView() {
        // A BooleanRef lets both listeners share one mutable flag; it starts false, so confirming
        // before tapping the row only shows a toast.
        val alRead = Ref.BooleanRef()
        alRead.element = false
        // Toggles the "already read" check mark and the confirm button's look
        dgBinding.llAlreadyRead.setOnClickListener(ThrottleClickListener {
            // The branch tests the state before the flip, so a tap while read applies the first
            // icon and background and then sets the flag to false.
            if (alRead.element) {
                dgBinding.iconView.setImageResource(2131230881)
                dgBinding.tvConfirm.background = AppCompatResources.getDrawable(picker.dialog.activity, 2131230820)
            } else {
                dgBinding.iconView.setImageResource(2131624096)
                dgBinding.tvConfirm.background = AppCompatResources.getDrawable(picker.dialog.activity, 2131230810)
            }
            alRead.element = !alRead.element
        })
        dgBinding.tvConfirm.setOnClickListener(ThrottleClickListener(ReadConfirmAction(this, alRead)))
    }
}
