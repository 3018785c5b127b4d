// Stand-in for AgentWeb's AgentWebUIControllerImplBase (com.just.agentweb), a library no registry
// serves: the UI hooks AgentWeb calls. onOpenPagePrompt asks before a link leaves for another app;
// the base opens it (message 1) without asking.
package com.just.agentweb

import android.os.Handler
import android.os.Message
import android.webkit.WebView

open class AgentWebUIControllerImplBase {
    open fun onOpenPagePrompt(view: WebView?, url: String?, callback: Handler.Callback?) {
        callback?.handleMessage(Message.obtain(null, 1))
    }
}
