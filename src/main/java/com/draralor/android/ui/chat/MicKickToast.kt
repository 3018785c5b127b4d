/*
 * Shows a toast with the kicked member's name, read through request.click.member.
 */
package com.draralor.android.ui.chat

import com.draralor.android.resp.toast

class MicKickToast(private val request: MicKickRequest) : () -> Unit {
    override fun invoke() {
        toast("已把 ${request.click.member.userName} 踢出麦序")
    }

}
