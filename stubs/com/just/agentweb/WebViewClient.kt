// Stand-in for AgentWeb's WebViewClient (com.just.agentweb.WebViewClient), a library no registry
// serves: the page client AgentWeb installs; it routes links AgentWeb does not load itself.
package com.just.agentweb

import android.webkit.WebResourceRequest
import android.webkit.WebView

open class WebViewClient : android.webkit.WebViewClient() {
    internal var agentWeb: AgentWeb? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        agentWeb?.overrideUrl(view, request.url.toString()) ?: false

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        agentWeb?.overrideUrl(view, url) ?: false
}
