/*
 * Shows a QQ or WeChat zone badge. The constructor inflates the layout and adds it as the only
 * child. setQufu then chooses the icon, background and label from an exact zone string.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.draralor.android.R
import com.draralor.android.databinding.QufuViewBinding

class QuFuView : FrameLayout {
    private val context: Context
    val binding: QufuViewBinding // 自定义布局文件

    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet) {
        context = mContext
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.qufu_view, null, false
        )
        addView(binding.root)
    }

    fun showQqArea() {
        binding.imageView.setImageResource(R.drawable.qq_icon)
        binding.layout.setBackgroundResource(R.drawable.bg_qu_fu_qq)
        binding.tvQufu.setText("QQ区")
    }

    fun showWeChatArea() {
        binding.imageView.setImageResource(R.mipmap.micro_icon)
        binding.tvQufu.setText("微信区")
        binding.layout.setBackgroundResource(R.drawable.bg_qu_fu_we)
    }

    /**
     * Matching is exact. "QQ区" runs showQqArea and "微信区" runs showWeChatArea. Any other value,
     * such as "QQ", leaves the current icon, background and label unchanged.
     */
    fun setQufu(qufu: String){
        if (qufu == "QQ区"){
            showQqArea()
        }
        if (qufu == "微信区"){
            showWeChatArea()
        }
    }
}
