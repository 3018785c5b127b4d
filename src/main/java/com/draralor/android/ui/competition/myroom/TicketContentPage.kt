/*
 * Fragment that shows two images above a three-tab pager of ticket status groups. initViews loads
 * the first image with Glide from each value errorMessage emits, decodes the cached user portrait
 * off the main thread into the second image, and binds the pager to the tabs.
 */
package com.draralor.android.ui.competition.myroom

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.draralor.android.CacheManager
import app.chat.mic.BitmapUtils
import app.logging.AppLogger
import com.draralor.android.R
import com.draralor.android.databinding.TicketContentPageBinding
import com.draralor.android.net.MyBagVM
import com.draralor.android.ui.base.BaseFragment
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * @Description:比赛电子票 状态分组（未使用、已使用、已过期）的父布局
 *
 */
class TicketContentPage : BaseFragment<TicketContentPageBinding>() {
    /**
     * List order fixes each tab's page position, and its size sets the adapter's page count.
     */
    val ticketStatuses = listOf("未使用", "已使用", "已过期")

    override fun getLayoutId() = R.layout.ticket_content_page

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    val bagViewModel by activityViewModels<MyBagVM>()

    override fun initViews() {
        var userPortrait = CacheManager.getInstance().userPortrait
        AppLogger.log(userPortrait)
        // 图片
        bagViewModel.errorMessage.observe(this@TicketContentPage) {
            // Each emitted errorMessage value becomes the Glide source for the first image.
            Glide.with(binding.firstImageView).load(it).into(binding.firstImageView)
        }

        // 将 Bitmap 设置到 ImageView 上
        lifecycleScope.launch {
            // Decoding runs on the IO dispatcher, then the result is set on the main thread.
            val bitmap = withContext(Dispatchers.IO) {
                BitmapUtils.loadBitmap(userPortrait, 5)
            }
            binding.secondImageView.setImageBitmap(bitmap)
        }
        // 设置TabLayout与ViewPager的联系
        binding.pager.isSaveEnabled = false
        // Both the page count and the tab labels come from ticketStatuses, so every tab position
        // has a label.
        binding.pager.adapter = TicketContentAdapter(this@TicketContentPage, ticketStatuses.size)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = ticketStatuses[position]
        }.attach()
    }


}
