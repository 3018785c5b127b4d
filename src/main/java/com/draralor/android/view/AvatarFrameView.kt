/*
 * Stacks an avatar image under a frame image, both loaded through loadImage. The Int overloads
 * take drawable resource ids and the String overloads take nullable strings, so callers choose the
 * source by argument type.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.draralor.android.R
import com.draralor.android.databinding.AvatarFrameViewBinding
import com.draralor.android.zutils.loadImage

class AvatarFrameView(mContext: Context, attributeSet: AttributeSet?): FrameLayout(mContext, attributeSet) {

    private val context = mContext
    val binding = DataBindingUtil.inflate<AvatarFrameViewBinding>(
        LayoutInflater.from(mContext),
        R.layout.avatar_frame_view,
        null,
        false
    )

    init {
        addView(binding.root)
    }


    /**
     * Both arguments are String?, so this always resolves to the String? overloads, never the Int
     * ones.
     */
    fun setAvatarAndFrame(avatar: String?,frame: String?){
        setAvatar(avatar)
        setFrame(frame)
    }

    fun setAvatar(id: Int){
        binding.avatarImage.loadImage(id)
    }

    fun setFrame(id: Int){
        binding.frameImage.loadImage(id)
    }

    fun setAvatar(str: String?){
        binding.avatarImage.loadImage(str)
    }

    fun setFrame(str: String?){
        binding.frameImage.loadImage(str)
    }

}
