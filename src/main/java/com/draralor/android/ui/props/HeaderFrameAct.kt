/*
 * Builds the avatar-frame screen. It shows the cached portrait as the avatar and puts a bitmap
 * fetched from the same portrait in ivBlurry. It draws the frame currently selected in PropsMallVM
 * over the avatar and hosts a single tab whose pager shows HeaderFrameContentPage.
 */
package com.draralor.android.ui.props

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.draralor.android.CacheManager
import com.draralor.android.R
import com.draralor.android.databinding.ActHeaderFrameBinding
import com.draralor.android.net.PropsMallVM
import com.draralor.android.ui.base.BaseActivity
import app.chat.mic.BitmapUtils
import com.draralor.android.zutils.setImage
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeaderFrameAct : BaseActivity<ActHeaderFrameBinding>() {
    override fun layout() = R.layout.act_header_frame

    private val vm by viewModels<PropsMallVM>()

    override fun initViews() {
        val portrait = CacheManager.getInstance().userPortrait
        Logger.e(portrait)
        binding.ivAvatar.setImage(CacheManager.getInstance().userPortrait)
        // lifecycleScope cancels the fetch if the activity is destroyed. The fetch runs on IO, and
        // the result is set on the main thread.
        lifecycleScope.launch {
            val blurry =
                withContext(Dispatchers.IO) {
                    BitmapUtils.fetchBitmap(
                        portrait,
                        5,
                    )
                }
            binding.ivBlurry.setImageBitmap(blurry)
        }
        // The activity is the lifecycle owner, so updates stop when it is destroyed. A null
        // selection leaves the frame currently shown unchanged.
        vm.selectHeaderFrame.observe(this) {
            it?.let { binding.ivPhotoFrame.setImage(it) }
        }
        binding.pager.adapter = HeaderFrameContentAdapter(this)
        // This list needs a name for every position the adapter reports (one), or the lookup below
        // throws.
        val tabNameList = listOf("头像框")
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabNameList[position]
        }.attach()
    }
}
