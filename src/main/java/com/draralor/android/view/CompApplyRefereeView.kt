/*
 * Inflates a referee card and fills it from a RefereeInfo with an avatar, a frame and a labelled
 * nickname.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.CompApplyRefereeViewBinding
import com.draralor.android.resp.RefereeInfo

class CompApplyRefereeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var binding: CompApplyRefereeViewBinding

    init {
        binding =
            DataBindingUtil.inflate<CompApplyRefereeViewBinding>(
                LayoutInflater.from(context),
                R.layout.comp_apply_referee_view,
                null,
                false
            )
        addView(binding.getRoot())

    }

    /**
     * Each field is applied on its own: an empty thumb, xk_img or nickname hides the whole view,
     * but the later fields are still set. Nothing here makes the view visible again, so once
     * hidden it stays hidden across calls. A NullPointerException thrown while setting fields also
     * hides it.
     */
    fun setReferee(referee:RefereeInfo) {

        try {
            if (referee.thumb.isNullOrEmpty()){
                visibility =View.GONE
            }else{
                binding.avatarFrameView.setAvatar(referee.thumb)
            }
            if (referee.xk_img.isNullOrEmpty()){
                visibility =View.GONE
            }else{
                binding.avatarFrameView.setFrame(referee.xk_img)
            }
            if (referee.nickname.isNullOrEmpty()){
                visibility =View.GONE
            }else{
                binding.tvName.text = "电竞裁判官：${referee.nickname}"
            }
        }catch (e:NullPointerException){
            e.printStackTrace()
            visibility =View.GONE
        }

    }

}
