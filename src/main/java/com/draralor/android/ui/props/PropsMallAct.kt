/*
 * Builds a props shop screen whose category titles, first-category recommendations and banners all
 * come from one home-data request to PropsMallVM. Both view models and the activity intent are
 * handed to the recommendation adapter. Tapping a category opens PropsDetailAct with that
 * category's id and name, and the title bar's right action opens MyBagAct.
 */
package com.draralor.android.ui.props

import android.content.Intent
import androidx.activity.viewModels
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.ActPropsMallBinding
import com.draralor.android.databinding.ItemPropTitleBinding
import com.draralor.android.net.PropsMallVM
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.Banner
import com.draralor.android.resp.GoodsFl
import com.draralor.android.resp.PropsDataDetailItem
import com.draralor.android.ui.adapter.PropsBannerAdapter
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.competition.myroom.MyBagAct
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.youth.banner.indicator.CircleIndicator

class PropsMallAct:BaseActivity<ActPropsMallBinding>() {
    private val propsMallVM by viewModels<PropsMallVM>()
    private val wallerVM by viewModels<WallerVM>()

    override fun initView() {
        initTitle()
        initPropHomeDataRV()
        initRecommendRV()
    }

    private fun initPropHomeDataRV() {
        binding.rvTitle.adapter = titleAdapter
        // Each home-data response refills the title list, starts a detail request for its first
        // category and replaces the banner adapter.
        propsMallVM.propsHomeData {
            titleAdapter.setDataList(it.goods_fl.toMutableList())
            val f = it.goods_fl.firstOrNull()
            // Only the first category's detail is requested, with the fixed arguments 1 and 1; if
            // goods_fl is empty, the recommendation grid is left unfilled.
            if (f != null) propsMallVM.propsDataDetail(f.id,1,1){
                recommendAdapter.setDataList(it.list as MutableList<PropsDataDetailItem>)
            }
            setBanners(it.banner)
        }
    }


    /**
     * Created on first use, by whichever of initRecommendRV or the detail callback touches it
     * first.
     */
    private val recommendAdapter by lazy { PropsRecommendAdapter(
        this,propsMallVM,wallerVM,intent
    ) }
    private fun initRecommendRV() {
        binding.rvPropsRecommend.adapter = recommendAdapter
        // Three columns with 20 spacing and no outer edge spacing.
        binding.rvPropsRecommend.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
    }



    //title内容
    private val titleAdapter =
        object :BaseRVAdapter<GoodsFl>(R.layout.item_prop_title){
            override fun onBindView(holder: BaseVH, data: GoodsFl, position: Int) {
                val binding = holder.vhBinding as ItemPropTitleBinding
                binding.iconImage.loadImage(data.img)
                binding.tvTitle.text = data.name
                // The click listener is set again on every bind, so a recycled row opens the
                // category it currently shows.
                holder.itemView.setOnClickListener(ThrottleClickListener {
                    startActivity(Intent(this@PropsMallAct,PropsDetailAct::class.java)
                        .putExtra("fl_id",data.id).putExtra("title",data.name))
                })
            }
        }

    private fun initTitle() {
        binding.titleBar.addTextFunRight("我的背包"){
            startActivity( Intent(this,MyBagAct::class.java))
        }
    }

    private fun setBanners(list: List<Banner>){
        // Tying the banner to the activity lifecycle is repeated on each call, and each call sets
        // a new PropsBannerAdapter.
        val banner = binding.banner.addBannerLifecycleObserver(this)
        banner.setIndicator(CircleIndicator(this))
        binding.banner.setAdapter(PropsBannerAdapter(list))
    }

    override fun getLayoutId() = R.layout.act_props_mall
}
