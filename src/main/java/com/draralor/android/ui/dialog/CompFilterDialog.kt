/*
 * Shows a dialog dropping from the top of the screen where the user picks one district and one
 * game server, then hands both choices to a callback. show fetches the filter options through the
 * view model once and keeps them in filterResp; showDialog registers bindData as the layer's
 * binding step and then shows the layer. bindData fills two grids and wires the reset and confirm
 * buttons. The selection lives in the select flags of the cached response items, so it carries
 * over from one show to the next.
 */
package com.draralor.android.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvCompRoomFilterBinding
import com.draralor.android.net.CompRoomListVM
import com.draralor.android.resp.CompRoomFilterResp
import com.draralor.android.resp.DistrictService
import com.draralor.android.resp.GameServer
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import per.goweii.anylayer.Layer
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

class CompFilterDialog(context: Context, val vm: CompRoomListVM, val gameId: String) {
    /**
     * Built once per dialog instance and reused by every show, so its views are bound again each
     * time it opens.
     */
    private val layer: DialogLayer = AnyLayer.dialog(context).apply {
        contentView(R.layout.layout_comp_filter)
        i0(true)
        backgroundDimDefault()
        gravity(Gravity.TOP)
        // swipe direction: top
        K0(2)
    }
    /**
     * Null until the first load finishes; after that show goes straight to showDialog. If the load
     * callback never runs, the dialog never appears.
     */
    private var filterResp: CompRoomFilterResp? = null

    /**
     * Builds the two single-choice grids. The chosen district and server live in the locals filter
     * and server, captured by the click listeners; each call starts from the items already
     * marked selected, or "" and 0 when none are.
     */
    private fun bindData(resp: CompRoomFilterResp?,holder: Layer,onConfirm: (String,Int) -> Unit) {
        var filter = ""
        var server = 0
        val rvDistrict = holder.getView<RecyclerView>(R.id.rvDistrict)
        val rvServer = holder.getView<RecyclerView>(R.id.rvServer)
        val tvReset = holder.getView<TextView>(R.id.tvReset)
        val tvConfirm = holder.getView<TextView>(R.id.tvConfirm)
        // A click clears select on every item, marks the tapped one and refreshes the whole grid,
        // so the previous highlight reverts. Only one district is selected at a time.
        val districtAdapter = object: BaseRVAdapter<DistrictService>(R.layout.item_rv_comp_room_filter) {
            override fun onBindView(holder: BaseVH, data: DistrictService, position: Int) {
                val vb = holder.vhBinding as ItemRvCompRoomFilterBinding
                vb.tv.text = data.screen
                vb.tv.setOnClickListener(ThrottleClickListener {
                    for (i in dataList) {
                        i.select = false
                    }
                    dataList[position].select = true
                    filter = data.screen
                    notifyDataSetChanged()
                })
                // The look depends only on select, which is why the full refresh after a click is
                // enough to restyle every cell.
                if (data.select) {
                    vb.tv.setBackgroundResource(R.drawable.shape_2b65f6_to_8758fa_4)
                    vb.tv.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    vb.tv.setBackgroundResource(R.drawable.shape_f0f1f6_4)
                    vb.tv.setTextColor(Color.parseColor("#666666"))
                }
            }
        }
        // Same single-choice pattern as the district grid, but it records match_id instead of a
        // text value.
        val serverAdapter = object: BaseRVAdapter<GameServer>(R.layout.item_rv_comp_room_filter) {
            override fun onBindView(holder: BaseVH, data: GameServer, position: Int) {
                val vb = holder.vhBinding as ItemRvCompRoomFilterBinding
                vb.tv.text = data.name
                vb.tv.setOnClickListener(ThrottleClickListener {
                    for (i in dataList) {
                        i.select = false
                    }
                    dataList[position].select = true
                    server = data.match_id
                    notifyDataSetChanged()
                })
                if (data.select) {
                    vb.tv.setBackgroundResource(R.drawable.shape_2b65f6_to_8758fa_4)
                    vb.tv.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    vb.tv.setBackgroundResource(R.drawable.shape_f0f1f6_4)
                    vb.tv.setTextColor(Color.parseColor("#666666"))
                }
            }
        }
        // Reset clears both choices and all flags but keeps the dialog open; confirming afterwards
        // sends "" and 0.
        tvReset?.setOnClickListener(ThrottleClickListener {
            filter = ""
            server = 0
            for (i in districtAdapter.dataList) {
                i.select = false
            }
            districtAdapter.notifyDataSetChanged()
            for (i in serverAdapter.dataList) {
                i.select = false
            }
            serverAdapter.notifyDataSetChanged()
        })
        rvDistrict?.adapter = districtAdapter
        // bindData runs on every show against the same RecyclerViews, so the spacing decoration is
        // added only when none is present. Without this check, the gaps would grow with each
        // reopen.
        if (rvDistrict?.itemDecorationCount?:0 <= 0) {
            rvDistrict?.addItemDecoration(GridSpacingItemDecoration(3,15,false))
        }
        rvServer?.adapter = serverAdapter
        if (rvServer?.itemDecorationCount?:0 <= 0) {
            rvServer?.addItemDecoration(GridSpacingItemDecoration(3,15,false))
        }
        // toMutableList copies the list but shares the items, so select changes reach the cached
        // response. For example, a server picked and then dismissed without confirming is still
        // selected, and is the starting server value, on the next show.
        resp?.let {
            districtAdapter.dataList = it.district_service.toMutableList()
            serverAdapter.dataList = it.game_server.toMutableList()
            filter = it.district_service.firstOrNull { d -> d.select }?.screen ?: ""
            server = it.game_server.firstOrNull { g -> g.select }?.match_id ?: 0
        }
        // Passes the current pair before dismissing, so the callback sees the dialog still
        // attached.
        tvConfirm?.setOnClickListener(ThrottleClickListener {
            onConfirm(filter, server)
            holder.dismiss()
        })
    }

    /**
     * Two calls made before the first load returns each start a load, and each load shows the
     * dialog.
     */
    fun show(onConfirm: (String,Int) -> Unit) {
        if (filterResp == null) {
            vm.loadCompRoomFilter(gameId) {
                filterResp = it
                showDialog(onConfirm)
            }
        } else {
            showDialog(onConfirm)
        }
    }

    /**
     * The binding block receives the layer itself, which bindData uses to find views and to
     * dismiss.
     */
    private fun showDialog(onConfirm: (String,Int) -> Unit) {
        layer.bindData {
            bindData(filterResp, it) { a, b ->
                onConfirm(a,b)
            }
        }
        layer.show()
    }

}
