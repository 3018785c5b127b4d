/*
 * Shows one leaderboard row: avatar, frame, name, reward text and a metric. The rank icon comes
 * from an XML attribute read once in the constructor. setData then fills the row from a RankItem,
 * or with zero placeholders when the item is null.
 */
package com.draralor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.draralor.android.R
import com.draralor.android.databinding.RankNoViewBinding
import com.draralor.android.resp.RankItem

class RankNoView : LinearLayout {
    private val context: Context
    val binding: RankNoViewBinding // 自定义布局文件

    constructor(
        mContext: Context, attributeSet: AttributeSet?
    ) : super(mContext, attributeSet) {
        context = mContext
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.rank_no_view, null, false
        )
        addView(binding.root)

        //根据xml来设置属性

        // 提取样式中的属性值并设置给子视图 binding
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.RankNoView)
        // Reads the first attribute of the RankNoView styleable as a drawable resource id. It
        // falls back to 0 when the XML does not set it.
        val index = array.getResourceId(0, 0)
        binding.rankIcon.setImageResource(index)
        // The TypedArray is returned to the pool only after its value has been read. It must not
        // be used after this call.
        array.recycle()

    }

    /**
     * index chooses the metric: 1 is Ai币, 2 is wins for "王者荣耀" and kills for other games, and 3 is
     * matches. Any other index leaves tvMoney as it was. For example, index 1 with sum_money 120
     * gives "120Ai币".
     */
    fun setData(index: Int, item: RankItem?, gameName: String) {
        // A null item still fills every field. Avatar and frame get 0, the name reads "无数据" and
        // the metric shows 0 with the same unit as the real-data branch.
        if (item == null) {
            binding.avatar.setAvatar(0)
            binding.avatar.setFrame(0)
            binding.tvName.text = "无数据"
            binding.tvReward.text = ""
            when (index) {
                1 -> {
                    val str = "0Ai币"
                    binding.tvMoney.text = str
                }

                2 -> {
                    if (gameName == "王者荣耀") {
                        val str = "0胜"
                        binding.tvMoney.text = str
                    } else {
                        val str = "0人"
                        binding.tvMoney.text = str
                    }
                }

                3 -> {
                    val str = "0场"
                    binding.tvMoney.text = str
                }
            }
        } else {
            binding.avatar.setAvatar(item.thumb)
            binding.avatar.setFrame(item.xk_img)
            binding.tvName.text = item.nickname
            // A null or empty reward string both clear the reward text, so an earlier row's reward
            // does not remain.
            if (item.reward_str.isNullOrEmpty()) {
                binding.tvReward.text = ""
            } else {
                binding.tvReward.text = item.reward_str
            }
            when (index) {
                1 -> {
                    val str = item.sum_money.toString() + "Ai币"
                    binding.tvMoney.text = str
                }

                2 -> {
                    if (gameName == "王者荣耀") {
                        val str = item.sum_victory.toString() + "胜"
                        binding.tvMoney.text = str
                    } else {
                        val str = item.sum_kill.toString() + "人"
                        binding.tvMoney.text = str
                    }
                }

                3 -> {
                    val str = item.sum_competition.toString() + "场"
                    binding.tvMoney.text = str
                }
            }
        }

    }
}
