/*
 * Shows a playmate's game skills as banner pages. onCreateHolder inflates the
 * withpaly_teacher_skill_banner layout through data binding and wraps it in BaseVH. onBindView
 * fills the image, game name and price from each GameSkill. The get-order button opens the game
 * page in WebAct, passing pwId and the skill's game_id as strings.
 */
package com.draralor.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.chat.mic.ThrottleClickListener
import com.draralor.android.R
import com.draralor.android.databinding.WithpalyTeacherSkillBannerBinding
import com.draralor.android.resp.GameSkill
import com.draralor.android.ui.WebAct
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.BaseVH
import com.youth.banner.adapter.BannerAdapter

class WithPlayTeacherSkillBannerAdapter(mData : List<GameSkill>,private val pwId : Int) : BannerAdapter<GameSkill,BaseVH>(mData) {
    override fun onBindView(vh: BaseVH?, data: GameSkill, position: Int, size: Int) {
        // The cast holds because onCreateHolder builds every holder from this binding type. A null
        // holder makes the cast throw.
        val binding = vh?.vhBinding as WithpalyTeacherSkillBannerBinding
        binding.skillImage.loadImage(data.game_img)
        binding.tvGameName.setText(data.game_name)
        binding.tvPrice.setText(data.price_str)
        binding.tvGetOrder.setOnClickListener(ThrottleClickListener{
            WebAct.openGameUrl(vh.itemView.context,pwId.toString(),data.game_id.toString())
        })

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseVH {
        // A null parent gives a null context here, and LayoutInflater.from fails on it.
        val inflater = LayoutInflater.from(parent?.context)
        val binding = DataBindingUtil.inflate<WithpalyTeacherSkillBannerBinding>(
            inflater,
            R.layout.withpaly_teacher_skill_banner,
            parent,
            false
        )
        return BaseVH(binding)
    }

}
