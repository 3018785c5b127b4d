/*
 * Hosts a web page in AgentWeb that fills the fragment's container. The status bar is first set to
 * white. The page address carries the app token from CacheManager as a query parameter.
 */
package com.draralor.android.ui.fragment

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import com.draralor.android.R
import com.draralor.android.databinding.ActiveFragmentBinding
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.CacheManager
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

class ActivePage : BaseFragment<ActiveFragmentBinding>(){

    override fun getLayoutId() :Int= R.layout.active_fragment

    override fun initView() {
        activity?.window?.statusBarColor = Color.parseColor("#FFFFFF")

        var fragmentContainer =binding.fragmentContainer

        // The token is read once, when the view is set up. If the token changes later, the loaded
        // page keeps the old one until initView runs again.
        var token= CacheManager.getInstance().appToken
        val url="https://api.service.example/h5/pages/dongtai/index?token="+token
        AgentWeb.with(this)
            .setAgentWebParent(
                fragmentContainer,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .closeIndicator()
            .setWebChromeClient(WebChromeClient())
            .setWebViewClient(WebViewClient())
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)

    }



}
