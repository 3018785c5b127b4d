/*
 * Shows a post-game list of users whose row decoration depends on the game name given to
 * showResults. initAdapter creates the adapter once during init, and showResults reuses it.
 * showResults stores the name before passing data, because onBindView reads that field on every
 * bind. For the first name, the list is capped at five rows with rank icons by position. For the
 * second, each row shows a label derived from game_victory. The view hides itself when there is
 * nothing to show.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.CompResultViewBinding
import com.draralor.android.databinding.ItemRvRankBinding
import com.draralor.android.resp.User
import com.draralor.android.zutils.loadImage
import com.bumptech.glide.Glide
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class CompResultView(context: Context, attrs:AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent, so the layout root's own layout attributes are not applied.
     * addView then gives it FrameLayout's default match-parent size.
     */
    lateinit var binding: CompResultViewBinding
    var gameName:String?=null
    /**
     * Assigned in initAdapter during init. The safe calls in showResults depend on it staying set.
     */
    var adapter:BaseRVAdapter<User>? = null
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comp_result_view, null, false)
        addView(binding.root)
        initAdapter()
    }
    fun initAdapter(){
        adapter = object :BaseRVAdapter<User>(R.layout.item_rv_rank){
            override fun onBindView(holder: BaseVH, data: User, position: Int) {
                val vhBinding = holder.vhBinding as ItemRvRankBinding
                vhBinding.tvName.text = data.game_account_name
                vhBinding.avatarImage.loadImage(data.game_user_img)
                // Position picks the icon: 0 through 4 load icon_rank_1 through icon_rank_5, and
                // later positions load nothing. This lines up with the five-row cap in
                // showResults.
                if(gameName=="和平精英"){
                    //排行榜
                    if(position==0){
                        Glide.with(vhBinding.ivIcon)
                            .load(R.drawable.icon_rank_1)
                            .into(vhBinding.ivIcon)
                    }else if (position==1){
                        Glide.with(vhBinding.ivIcon)
                            .load(R.drawable.icon_rank_2)
                            .into(vhBinding.ivIcon)
                    }else if (position==2){
                        Glide.with(vhBinding.ivIcon)
                            .load(R.drawable.icon_rank_3)
                            .into(vhBinding.ivIcon)
                    }else if (position==3){
                        Glide.with(vhBinding.ivIcon)
                            .load(R.drawable.icon_rank_4)
                            .into(vhBinding.ivIcon)
                    }else if (position==4){
                        Glide.with(vhBinding.ivIcon)
                            .load(R.drawable.icon_rank_5)
                            .into(vhBinding.ivIcon)
                    }
                }else if(gameName=="王者荣耀"){
                    var game_victory = data.game_victory
                    var statusText = ""
                    // game_victory 1 and 0 each select a fixed label. Any other value leaves the
                    // status text empty.
                    when( game_victory){
                        1->{
                            statusText = "胜"
                        }
                        0->{
                            statusText = "负"
                        }
                    }
                    vhBinding.tvStatus.text = statusText
                }
            }
        }
        binding.rvRank.adapter = adapter

    }

    fun showResults(results:MutableList<User>?,gameName:String){
        this.gameName = gameName
        // When results are non-empty and gameName matches neither literal, nothing reaches the
        // adapter and visibility stays as it was.
        if(results!=null){
            if(gameName=="和平精英"){
                //排行榜
                if(results.size>5){
                    // For example, eight results show only the first five. Exactly five go to the
                    // else branch unchanged.
                    adapter?.setDataList(results.subList(0,5))
                    visibility=View.VISIBLE
                }else{
                    if(results.size>0){
                        adapter?.setDataList(results)
                        visibility=View.VISIBLE
                    }else{
                        visibility=View.GONE
                    }

                }
            }else if(gameName=="王者荣耀"){
                if(results.size>0){
                    adapter?.setDataList(results)
                    visibility=View.VISIBLE
                }else{
                    visibility=View.GONE
                }
            }

        }
        // Repeats the hiding for null or empty input whatever the game name. So an unrecognised
        // name with no results still hides the view.
        if(results==null||results.size==0){
            visibility=View.GONE
        }

    }
}
