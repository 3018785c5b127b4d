// Stand-in for AgentWeb (com.just.agentweb.AgentWeb), a library no registry serves: a wrapper
// over android.webkit.WebView built into a parent view, with an optional progress indicator, the
// JS interface holder, the web view's life cycle, Back handling, and the prompt before a link
// leaves for another app. Written from WebAct's and ActivePage's calls.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

class AgentWeb private constructor(builder: CommonBuilder) {
    val webView: WebView
    private val activity: Activity = builder.activity
    private val uiController = builder.uiController
    private val interceptUnknownUrl = builder.interceptUnknownUrl
    private val indicator: ProgressBar?

    init {
        val frame = FrameLayout(activity)
        webView = WebView(activity)
        frame.addView(webView, FrameLayout.LayoutParams(-1, -1))
        indicator = if (builder.useIndicator) {
            ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).also {
                it.max = 100
                frame.addView(it, FrameLayout.LayoutParams(-1, (3 * activity.resources.displayMetrics.density).toInt()))
            }
        } else null
        builder.parent.addView(frame, builder.parentParams)
        @SuppressLint("SetJavaScriptEnabled")
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        val client = builder.webViewClient ?: WebViewClient()
        client.agentWeb = this
        webView.webViewClient = client
        val chrome = builder.webChromeClient ?: WebChromeClient()
        chrome.indicator = indicator
        webView.webChromeClient = chrome
    }

    val jsInterfaceHolder = JsInterfaceHolder()
    val webLifeCycle = WebLifeCycle()

    inner class JsInterfaceHolder {
        @SuppressLint("JavascriptInterface")
        fun addJavaObject(name: String, obj: Any): JsInterfaceHolder {
            webView.addJavascriptInterface(obj, name)
            return this
        }
    }

    inner class WebLifeCycle {
        fun onResume() = webView.onResume()
        fun onPause() = webView.onPause()
        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    /** Back goes back in the web view's history while it has one. */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    /**
     * Links of the web's own schemes load in the page. Any other link is handed to the app that
     * handles it, after the UI controller's prompt (message 1 opens it); with interceptUnkownUrl a
     * link that no app handles is dropped.
     */
    internal fun overrideUrl(view: WebView, url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme == "http" || scheme == "https" || scheme == "about" || scheme == "javascript") return false
        val intent = try {
            if (scheme == "intent") Intent.parseUri(url, Intent.URI_INTENT_SCHEME) else Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } catch (e: Exception) {
            return interceptUnknownUrl
        }
        if (intent.resolveActivity(activity.packageManager) == null) return interceptUnknownUrl
        uiController.onOpenPagePrompt(view, url, Handler.Callback { msg ->
            if (msg.what == 1) {
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            true
        })
        return true
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AgentBuilder(activity)

        @JvmStatic
        fun with(fragment: Fragment) = AgentBuilder(fragment.requireActivity())
    }

    class AgentBuilder internal constructor(private val activity: Activity) {
        fun setAgentWebParent(parent: ViewGroup, params: ViewGroup.LayoutParams) = IndicatorBuilder(activity, parent, params)
    }

    class IndicatorBuilder internal constructor(
        private val activity: Activity,
        private val parent: ViewGroup,
        private val params: ViewGroup.LayoutParams
    ) {
        fun useDefaultIndicator() = CommonBuilder(activity, parent, params, true)
        fun closeIndicator() = CommonBuilder(activity, parent, params, false)
    }

    class CommonBuilder internal constructor(
        internal val activity: Activity,
        internal val parent: ViewGroup,
        internal val parentParams: ViewGroup.LayoutParams,
        internal val useIndicator: Boolean
    ) {
        internal var webChromeClient: WebChromeClient? = null
        internal var webViewClient: WebViewClient? = null
        internal var uiController: AgentWebUIControllerImplBase = AgentWebUIControllerImplBase()
        internal var interceptUnknownUrl = false

        fun setWebChromeClient(client: WebChromeClient) = apply { webChromeClient = client }
        fun setWebViewClient(client: WebViewClient) = apply { webViewClient = client }
        fun setAgentWebUIController(controller: AgentWebUIControllerImplBase) = apply { uiController = controller }
        fun interceptUnkownUrl() = apply { interceptUnknownUrl = true }
        fun createAgentWeb() = PreAgentWeb(AgentWeb(this))
    }

    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        fun ready() = this

        /** Loads url (nothing for null) and hands back the AgentWeb. */
        fun go(url: String?): AgentWeb {
            if (!url.isNullOrEmpty()) agentWeb.webView.loadUrl(url)
            return agentWeb
        }
    }
}
