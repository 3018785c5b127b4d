/*
 * Shows a ranking screen for one game as three swipeable pages with tabs, and lets the user switch
 * to another game. initView reads the game id and name from the intent and builds one title list,
 * which feeds the page adapter, the tab titles and the tab listener. Pages read gameId and
 * gameName only when they are created, so switchGame updates those fields and posts one event per
 * page type so that pages already made also show the new game.
 */
package com.draralor.android.ui.competition

import android.content.Context
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.prefs.ImEventPoster
import app.prefs.RankEvent
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActRankBinding
import com.draralor.android.databinding.DialogRankRuleBinding
import com.draralor.android.net.BindAccoutListVM
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.base.BsTopDg
import com.draralor.android.ui.fragment.RankPage1
import com.draralor.android.ui.fragment.RankPage2
import com.draralor.android.ui.fragment.RankPage3
import com.brirotia.dialog.base.BaseDialog
import com.github.forjrking.drawable.ShapeBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RankAct: BaseActivity<ActRankBinding>(){
    override fun getLayoutId(): Int {
        return R.layout.act_rank
    }
    /**
     * Indexes titles by tab position; it gets the same list as RankAdapter, so the tab count and
     * page count match.
     */
    class TabTitleStrategy(
        private val titles: List<RankTitleBean>
    ) : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = titles[position].name
        }
    }
    /**
     * Created lazily on first use and scoped to this activity; switchGame is its only user here.
     */
    val viewModel:BindAccoutListVM by viewModels()
    inner class RankAdapter(
        activity: FragmentActivity,
        private val titles: List<RankTitleBean>
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = titles.size

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // FragmentStateAdapter creates pages on demand, so each page is set up with the
                // gameId and gameName held at that moment. With three titles, position 2 takes the
                // else branch and gets RankPage3.
                0 -> RankPage1().apply { rankHelper.init(gameId,titles[position].type,gameName) }
                1 -> RankPage2().apply { rankHelper.init(gameId,titles[position].type,gameName) }
                else -> RankPage3().apply { rankHelper.init(gameId,titles[position].type,gameName) }
            }
        }
    }
    data class RankTitleBean(
        val name: String,
        val type: Int
    )
    /**
     * Both are set from the intent in initView and replaced by switchGame; pages created later
     * read the current values.
     */
    internal var gameName=""
    internal var gameId=0

    /**
     * Starts at 1, the type of the first tab, which is selected when the screen opens.
     */
    internal var rankType=1
    /**
     * Matches the game name exactly; any other name leaves the images and the second tab title
     * unchanged. When called from switchGame, it renames the second tab in place.
     */
    private fun applyGameTheme() {
        when (gameName) {
            "和平精英" -> {
                binding.secondImageView.setImageResource(R.mipmap.icon_tao_s)
                binding.thirdImageView.setImageResource(2131624082)

                // tab1
                binding.tabLayout.getTabAt(1)?.text = "淘汰榜"
            }
            "王者荣耀" -> {
                binding.secondImageView.setImageResource(R.mipmap.icon_wang_s)
                binding.thirdImageView.setImageResource(2131624083)

                // tab1
                binding.tabLayout.getTabAt(1)?.text = "胜利榜"
            }
        }
    }

    override fun initView() {
        gameId= intent.getIntExtra("gameId",0)
        // A missing extra becomes the text "null", which falls to the else list below.
        gameName= intent.getStringExtra("gameName").toString()

        // Types 1–3 follow the tab order. Only the second title depends on the game.
        val list=  when (gameName) {
            "王者荣耀" -> listOf(
                RankTitleBean("奖金榜", 1),
                RankTitleBean("胜利榜", 2),
                RankTitleBean("参赛榜", 3)
            )
            else -> listOf(
                RankTitleBean("奖金榜", 1),
                RankTitleBean("淘汰榜", 2),
                RankTitleBean("参赛榜", 3)
            )
        }

        binding.ivBack.setOnClickListener(ThrottleClickListener { finish() })

        applyGameTheme()

        binding.secondTextView.background = ShapeBuilder().apply {
            d(10f, 0f, 10f, 0f)

            f("#80000000")
        }.a()

        binding.secondTextView.setOnClickListener(ThrottleClickListener {

            switchGame()

        })

        // The adapter must be set before attach, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        binding.pager.adapter = RankAdapter(this, list)


        TabLayoutMediator(binding.tabLayout, binding.pager,
            TabTitleStrategy(list)).attach()


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Keeps rankType equal to the selected tab's type.
                    rankType=list[tab.position].type
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })


        binding.tvRule.setOnClickListener(ThrottleClickListener {

            RankRuleDialog(R.layout.dialog_rank_rule,this).show()

        })

    }


    fun switchGame(){

        // A null result changes nothing. Otherwise, at most one game from the returned list is
        // applied.
        viewModel.gameList {

            if (it != null) {
                // 只切换到列表中第一个与当前不同的游戏
                var index = 0
                it.list.forEach { bean->

                    if(index==0 && bean.id!=gameId) {

                        gameId=bean.id
                        gameName=bean.game_name
                        applyGameTheme()

                        // Every page gets an event carrying the new game under its own type (1–3,
                        // the three RankTitleBean entries), so pages already made show it too.
                        for (rankType in 1..3) when(rankType){
                            1->{

                                ImEventPoster.postRank1(RankEvent(gameId, rankType, gameName))

                            }

                            2->{

                                ImEventPoster.postRank2(RankEvent(gameId, rankType, gameName))

                            }

                            3->{

                                ImEventPoster.postRank3(RankEvent(gameId, rankType, gameName))

                            }

                        }

                        index = 1
                    }
                }
            }

        }


    }
    class SwitchGameDialog : BsTopDg(null, 0) {

        override fun initView() {

        }
    }
    /**
     * Passes the layout id and context to BaseDialog; bindView sets up nothing here.
     */
    class RankRuleDialog: BaseDialog<DialogRankRuleBinding> {
        constructor(layoutResId: Int, mContext: Context) : super(layoutResId, mContext) {

        }

        override fun bindView() {

        }

    }
}
