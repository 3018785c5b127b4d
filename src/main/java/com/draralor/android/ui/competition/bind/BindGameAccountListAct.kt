/*
 * Lists the games whose accounts can be bound and opens the binding screen for the one tapped.
 * initView builds an adapter with one row layout, attaches it to the RecyclerView, and then asks
 * viewModel.gameList for data. The callback replaces the adapter's list. A tap on a row starts
 * BindGameAccountAct with the row's game_name and id as the gameName and gameId extras that screen
 * reads.
 */
package com.draralor.android.ui.competition.bind

import android.content.Intent
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActLinkGameAccountListBinding
import com.draralor.android.databinding.ItemRvLinkGameAccountBinding
import com.draralor.android.net.BindAccoutListVM
import com.draralor.android.resp.LinkGameListItem
import com.draralor.android.ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

class BindGameAccountListAct : BaseActivity<ActLinkGameAccountListBinding>() {
    private val viewModel: BindAccoutListVM by viewModels()

    override fun getLayoutId(): Int = R.layout.act_link_game_account_list

    override fun initView() {
        val adapter: BaseRVAdapter<LinkGameListItem> = object :
            BaseRVAdapter<LinkGameListItem>(R.layout.item_rv_link_game_account) {
            override fun onBindView(
                holder: BaseVH,
                data: LinkGameListItem,
                position: Int
            ) {
                (holder.vhBinding as ItemRvLinkGameAccountBinding).run {
                    tvGameName.text = data.game_name
                    Glide.with(this@BindGameAccountListAct).load(data.game_img).into(ivGameIcon)
                    // The listener is set on every bind and replaces the earlier one, so a
                    // recycled row opens the game it now shows.
                    holder.itemView.setOnClickListener(ThrottleClickListener {
                        startActivity(
                            Intent(
                                this@BindGameAccountListAct,
                                BindGameAccountAct::class.java
                            ).putExtra("gameName", data.game_name)
                                .putExtra("gameId", data.id)
                        )
                    })
                }
            }
        }
        // The adapter is attached before any data arrives, so the list starts empty.
        binding.rvLinkGameAccount.adapter = adapter
        viewModel.gameList {
            // A null result is ignored and the list keeps its old rows. A non-null result is
            // copied into a mutable list before it is set.
            it?.let {
                adapter.setDataList(it.list.toMutableList())
            }
        }
    }
}
