package com.draralor.android.ui.fragment

import androidx.fragment.app.viewModels
import com.draralor.android.R
import com.draralor.android.databinding.HomeFragmentBinding
import com.draralor.android.net.HomePageVM
import com.draralor.android.ui.base.BaseFragment

/**
 * The home tab (navigation destination homeFragment): loads the home data and hands the first
 * game's id, name and entrance tiles to a HomeContentPage.
 */
class HomeFragment : BaseFragment<HomeFragmentBinding>() {

    private val homeVm: HomePageVM by viewModels()

    override fun getLayoutId(): Int = R.layout.home_fragment

    override fun initView() {
        homeVm.observeHome().observe(viewLifecycleOwner) { home ->
            val game = home.games.firstOrNull() ?: return@observe
            val page = HomeContentPage()
            page.gameId = game.id.toString()
            page.gameName = game.game_name
            page.entrances = game.entrance_img
            childFragmentManager.beginTransaction().replace(R.id.fl_home_content, page).commit()
        }
    }
}
