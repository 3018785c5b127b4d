package com.draralor.android.ui.fragment

import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draralor.android.R
import com.draralor.android.databinding.HomeFragmentBinding
import com.draralor.android.net.HomePageVM
import com.draralor.android.ui.adapter.HomeBannerAdapter
import com.draralor.android.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.indicator.CircleIndicator

/**
 * The home tab (navigation destination homeFragment): loads the home data and shows its banners,
 * its notices and one tab a game, each game's HomeContentPage with its id, name and entrance tiles.
 */
class HomeFragment : BaseFragment<HomeFragmentBinding>() {

    private val homeVm: HomePageVM by viewModels()

    override fun getLayoutId(): Int = R.layout.home_fragment

    override fun initView() {
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setIndicator(CircleIndicator(context))
        homeVm.observeHome().observe(viewLifecycleOwner) { home ->
            binding.banner.setAdapter(HomeBannerAdapter(home.banner))
            binding.tvNotice.text = home.roll_list.joinToString("　　")
            binding.tvNotice.isSelected = true // a marquee scrolls only while selected
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = home.games.size
                override fun createFragment(position: Int) = HomeContentPage().apply {
                    gameId = home.games[position].id.toString()
                    gameName = home.games[position].game_name
                    entrances = home.games[position].entrance_img
                }
            }
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = home.games[position].game_name
            }.attach()
        }
    }
}
