/*
 * A top dialog where the user picks one entry from a game's district list and one from its match
 * rules, then gets both back through a callback. showWithResult fetches the filter data through
 * the view model only while the cached response is null; after that it reuses the cache. When it
 * fetches, setupViews runs inside the load callback, and show() is called right after the request
 * is made. setupViews keeps the current picks in two local variables. The adapters' click
 * listeners, the reset button and the confirm button all capture those variables, so they share
 * that state for one setup. Each item's select flag mirrors the pick and decides how it is drawn.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvCompRoomFilterBinding
import app.chat.mic.ThrottleClickListener as LimitClickListener
import com.draralor.android.net.CompRoomListVM
import com.draralor.android.resp.CompRoomFilterResp
import com.draralor.android.resp.DistrictService
import com.draralor.android.resp.GameServer
import com.draralor.android.ui.base.BsTopDg
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class CompFilterDialog2(
    context: Context,
    private val vm: CompRoomListVM,
    val gameId: String
) : BsTopDg(context, 2131493038) {

    /**
     * Cached filter response; once set, later showWithResult calls rebuild the views from it
     * instead of loading again.
     */
    private var filterResp: CompRoomFilterResp? = null

    /**
     * onConfirm gets the chosen district's screen value and the chosen rule's match_id, or "" and
     * 0 when nothing is picked.
     */
    fun showWithResult(onConfirm: (qufu: String, matchId: Int) -> Unit) {
        if (filterResp == null) {
            vm.loadCompRoomFilter(gameId) {
                filterResp = it
                setupViews(onConfirm)
            }
        } else {
            setupViews(onConfirm)
        }
        show()
    }

    private fun setupViews(onConfirm: (qufu: String, matchId: Int) -> Unit) {
        // Both selections start from any item still flagged as selected, else "" and 0; confirming
        // without a pick sends those values.
        var qufu = filterResp?.district_service?.firstOrNull { it.select }?.screen ?: ""
        var matchId = filterResp?.game_server?.firstOrNull { it.select }?.match_id ?: 0

        val rvQufu = findViewById<RecyclerView>(R.id.rv_qufu)
        val rvRule = findViewById<RecyclerView>(R.id.rv_rule)
        val tvReset = findViewById<View>(R.id.tv_reset)
        val tvSure = findViewById<View>(R.id.tv_sure)

        // A tap clears select on every item, flags the tapped one, records its screen in qufu and
        // redraws the whole list, so at most one district is highlighted.
        val qufuAdapter = object : BaseRVAdapter<DistrictService>(R.layout.item_rv_comp_room_filter) {
            override fun onBindView(holder: BaseVH, data: DistrictService, position: Int) {
                val vhBinding = holder.vhBinding as ItemRvCompRoomFilterBinding
                vhBinding.tv.text = data.screen
                vhBinding.tv.setOnClickListener(LimitClickListener {
                    dataList.forEach { it.select = false }
                    dataList[position].select = true
                    qufu = data.screen
                    notifyDataSetChanged()
                })
                // Both branches set background and text colour because RecyclerView reuses item
                // views, and a stale highlight would otherwise remain.
                if (data.select) {
                    vhBinding.tv.setBackgroundResource(R.drawable.shape_corners_1677ff_r10)
                    vhBinding.tv.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    vhBinding.tv.setBackgroundResource(R.drawable.shape_corners_f7f7f7_r10)
                    vhBinding.tv.setTextColor(Color.parseColor("#666666"))
                }
            }
        }

        // Same single-choice pattern as the district list, recording the tapped rule's match_id in
        // matchId.
        val ruleAdapter = object : BaseRVAdapter<GameServer>(R.layout.item_rv_comp_room_filter) {
            override fun onBindView(holder: BaseVH, data: GameServer, position: Int) {
                val vhBinding = holder.vhBinding as ItemRvCompRoomFilterBinding
                vhBinding.tv.text = data.name
                vhBinding.tv.setOnClickListener(LimitClickListener {
                    dataList.forEach { it.select = false }
                    dataList[position].select = true
                    matchId = data.match_id
                    notifyDataSetChanged()
                })
                if (data.select) {
                    vhBinding.tv.setBackgroundResource(R.drawable.shape_corners_1677ff_r10)
                    vhBinding.tv.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    vhBinding.tv.setBackgroundResource(R.drawable.shape_corners_f7f7f7_r10)
                    vhBinding.tv.setTextColor(Color.parseColor("#666666"))
                }
            }
        }

        // Reset clears both picks and every select flag but leaves the dialog open and does not
        // call onConfirm.
        tvReset?.setOnClickListener(LimitClickListener {
            qufu = ""
            matchId = 0
            qufuAdapter.dataList.forEach { it.select = false }
            qufuAdapter.notifyDataSetChanged()
            ruleAdapter.dataList.forEach { it.select = false }
            ruleAdapter.notifyDataSetChanged()
        })

        rvQufu?.adapter = qufuAdapter
        if (rvQufu != null) {
            // The decoration is added only when none exists, because setupViews runs on every
            // showWithResult call and repeated additions would stack the spacing. The arguments
            // are span count 3, spacing 15 and no outer edge.
            if (rvQufu.getItemDecorationCount() <= 0) {
                val itemDecoration = GridSpacingItemDecoration(3, 15, false)
                rvQufu.addItemDecoration(itemDecoration)
            }
        }

        rvRule?.adapter = ruleAdapter
        if (rvRule != null) {
            if (rvRule.getItemDecorationCount() <= 0) {
                val itemDecoration = GridSpacingItemDecoration(3, 15, false)
                rvRule.addItemDecoration(itemDecoration)
            }
        }

        // toMutableList copies the list but keeps the same item objects. Select flags changed here
        // therefore stay on the cached response and seed the starting picks the next time the
        // dialog is set up.
        filterResp?.let {
            qufuAdapter.dataList = it.district_service.toMutableList()
            ruleAdapter.dataList = it.game_server.toMutableList()
        }

        // Listeners are reassigned on every setup, so the onConfirm from the latest showWithResult
        // call receives the picks before the dialog closes.
        tvSure?.setOnClickListener(LimitClickListener {
            onConfirm.invoke(qufu, matchId)
            dismiss()
        })
    }

    /**
     * Left empty; all view wiring happens in setupViews once the filter data is available.
     */
    override fun initView() {
    }
}
