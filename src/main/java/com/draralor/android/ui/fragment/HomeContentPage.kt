/*
 * Fills the home tab's two lists from initView: first a hot list of fixed drawables, then an
 * entrance list from entrances. For each EntranceImg, its type string decides the label, whether
 * the row is hidden, and which screen a click opens. gameId and gameName are set from outside this
 * class and passed on to the opened screens.
 */
package com.draralor.android.ui.fragment

import android.content.Intent
import android.view.View
import com.draralor.android.R
import com.draralor.android.databinding.HomeContentPageBinding
import com.draralor.android.databinding.ItemRvHomeContentBinding
import com.draralor.android.resp.EntranceImg
import com.draralor.android.ui.WebAct
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.ui.chat.ChatRoomListActivity
import com.draralor.android.ui.chat.union.ChatUnionActivity
import com.draralor.android.ui.competition.comp.CompListActivity
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import app.chat.mic.ThrottleClickListener
import app.prefs.AppConfig

class HomeContentPage : BaseFragment<HomeContentPageBinding>() {

    /**
     * lateinit: these must be assigned before a row of type "match", "chat" or "公会" is clicked, or
     * reading them throws UninitializedPropertyAccessException.
     */
    lateinit var gameId: String
    lateinit var gameName: String
    /**
     * Read only once, in initHomeContent. Set it before the view is created: null leaves the list
     * empty, and later changes are not shown.
     */
    var entrances: List<EntranceImg>? = null

    override fun getLayoutId(): Int = R.layout.home_content_page

    override fun initView() {
        initHotList()
        initHomeContent()
    }

    fun initHomeContent() {
        val homeContentAda = object : BaseRVAdapter<EntranceImg>(R.layout.item_rv_home_content) {
            override fun onBindView(holder: BaseVH, data: EntranceImg, position: Int) {
                val item = holder.vhBinding as ItemRvHomeContentBinding
                loadImage(item.ivImage, data.img)

                // Reset on every bind, so a reused holder that was hidden for a "chat" row becomes
                // visible again for other rows.
                holder.itemView.visibility = View.VISIBLE
                //屏蔽聊天厅
                if (AppConfig.cacheSize) {
                    if (data.type == "chat") {
                        holder.itemView.visibility=View.GONE
                    }
                }
                // For "公会" and "教官", the image just loaded from data.img is replaced with
                // iv_hotgame, and the label is fixed.
                if (data.type == "公会") {
                    loadImage(item.ivImage, R.drawable.iv_hotgame)
                    item.tvName.text="公会"
                }
                if (data.type == "教官") {
                    loadImage(item.ivImage, R.drawable.iv_hotgame)
                    item.tvName.text="教官"
                }
                // The type checks are separate ifs, and a type that matches none makes the click
                // do nothing. Both "instructor" and "教官" open the coach list.
                item.root.setOnClickListener(
                    ThrottleClickListener {
                        if (data.type == "match") {
                            CompListActivity.start(activity, gameId, gameName)
                        }
                        if (data.type == "chat") {
                            startActivity(
                                Intent(
                                    activity,
                                    ChatRoomListActivity::class.java
                                ).putExtra("gameId", gameId).putExtra("gameName", gameName)
                            )
                        }
                        if (data.type == "公会") {
                            ChatUnionActivity.start(
                                activity, false,
                                "公会", "",
                                "XK2DykiHS8QkTZAyMiXTZ4",
                                "353645",
                                gameId,
                                gameName,
                                "1006"
                            )
                        }
                        if (data.type == "instructor" || data.type=="教官") {
                            WebAct.openCoachList(activity)
                        }
                    }
                )
            }
        }
        binding.rvHomeContent.adapter = homeContentAda
        entrances?.let {
            homeContentAda.setDataList(it as MutableList<EntranceImg>)
        }
    }

    fun initHotList() {
        // The items are drawable resource ids typed Any?. onBindView casts each one to Int, so a
        // non-Int item throws ClassCastException.
        val adapter = object : BaseRVAdapter<Any?>(R.layout.item_rv_home_content) {
            override fun onBindView(vh: BaseVH, o: Any?, i: Int) {
                bindHotItem(vh, o as Int, i)
            }

            fun bindHotItem(holder: BaseVH, data: Int, position: Int) {
                loadImage((holder.vhBinding as ItemRvHomeContentBinding).ivImage, data)
            }
        }
        binding.rvHot.adapter = adapter
        // Eight entries that alternate between iv_follow and iv_hotgame.
        adapter.setDataList(
            mutableListOf(
                R.drawable.iv_follow,
                R.drawable.iv_hotgame,
                R.drawable.iv_follow,
                R.drawable.iv_hotgame,
                R.drawable.iv_follow,
                R.drawable.iv_hotgame,
                R.drawable.iv_follow,
                R.drawable.iv_hotgame
            )
        )
    }
}
