/*
 * Click action that opens WebAct from the text view's context, sending the link binder's b value
 * as the url extra.
 */
package com.draralor.android.ui.chat

import android.content.Intent
import android.widget.TextView
import com.draralor.android.ui.WebAct

class EnterPopLinkWebClick(
    val view: TextView,
    val outer: EnterPopLinkBinder
) : () -> Unit {
    override fun invoke() {
        // NEW_TASK lets this start from a context that is not an Activity.
        view.context.startActivity(
            Intent(view.context, WebAct::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", outer.b)
                .putExtra("isGo2GameRoom", true)
        )


    }

}
