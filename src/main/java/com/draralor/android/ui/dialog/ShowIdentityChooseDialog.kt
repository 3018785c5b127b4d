/*
 * Bottom chooser that writes the chosen label into the identity text view and sets
 * dialog.matchType. With the list "是", "否", index 0 gives 1 and index 1 gives 0.
 */
package com.draralor.android.ui.dialog

import android.content.Context

import com.brirotia.dialog.expand.BottomChooseDialog

// 是否展示身份
class ShowIdentityChooseDialog(context: Context, val identityClick: IdentityClick) :
    BottomChooseDialog(context) {

    override fun title(): String = "是否展示身份"

    override fun onConfirmClicked(item: String, i: Int) {
        identityClick.tvShowAvatarNickName.text = item
        identityClick.dialog.matchType = if (i == 0) 1 else 0
    }
}
