/*
 * Shows the user's header frames in a grid, previews the tapped one over the avatar, and switches
 * that frame on or off through the activity-scoped MyBagVM. Tapping an item in the adapter sets
 * the shared fields selectedFrameId and useStatus, the badge preview and the hint LiveData. The
 * use button then reads those fields, calls userOrCancerHeaderFrames, and on success reloads the
 * list with headerFrames. initRV installs the adapter before the use button is pressed, and that
 * button's refresh relies on this adapter.
 */
package com.draralor.android.ui.competition.myroom

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.draralor.android.CacheManager
import app.prefs.ImEventPoster
import app.chat.mic.BitmapUtils
import app.chat.mic.ThrottleClickListener as LimitClickListener
import app.logging.AppLogger
import com.draralor.android.R
import com.draralor.android.databinding.FrameContentFragmentBinding
import com.draralor.android.databinding.ItemRvPropsRecommendBinding
import com.draralor.android.net.MyBagVM
import com.draralor.android.resp.HeaderFrameItem
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.ui.props.PropsDetailAct
import com.draralor.android.zutils.setImage
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrameContentPage : BaseFragment<FrameContentFragmentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.frame_content_fragment
    }

    /**
     * activityViewModels gives this fragment the host activity's MyBagVM instance, so hint and
     * frame requests go through the same model as the activity's other pages.
     */
    private val bagVMLazy = activityViewModels<MyBagVM>()
    val bagVM: MyBagVM
        get() = bagVMLazy.value

    override fun initViews() {
        // hint receives the tapped frame's effective_time from the item click handler, and this
        // observer shows it with a validity prefix.
        bagVM.hint.observe(this) {
            binding.tvValidTime.text = "有效期至：$it"
        }
        // Opens the props detail screen with fl_id 0 and the frame title.
        binding.tvExtendTime.setOnClickListener(LimitClickListener {
            startActivity(
                Intent(context, PropsDetailAct::class.java)
                    .putExtra("fl_id", 0)
                    .putExtra("title", "头像框")
            )
        })
        val userPortrait = CacheManager.getInstance().userPortrait
        AppLogger.log(userPortrait)
        // The avatar view loads the portrait directly, while iconImage gets a bitmap fetched on
        // the IO dispatcher. The result is set back on lifecycleScope's main dispatcher.
        binding.avatarImage.setImage(CacheManager.getInstance().userPortrait)
        lifecycleScope.launch {
            val bm = withContext(Dispatchers.IO) {
                BitmapUtils.fetchBitmap(userPortrait, 5)
            }
            binding.iconImage.setImageBitmap(bm)
        }

        initRV()

        binding.tvUse.setOnClickListener(LimitClickListener {
            // 0 means no frame is picked, both at start and after a cancel resets the selection.
            if (selectedFrameId == 0) {
                toast("请选择一个相框")
            } else {
                // useStatus tells the view model whether to apply (0) or cancel (1) the frame, and
                // the callback re-fetches the list so sy_status flags are current.
                bagVM.userOrCancerHeaderFrames(selectedFrameId, useStatus) {
                    bagVM.headerFrames { d ->
                        d ?: return@headerFrames
                        ImEventPoster.postUserInfoUpdate()
                        // Only after a cancel are the preview, button label and selection cleared.
                        // For example, tapping an in-use frame sets useStatus to 1, and pressing
                        // the button cancels it and zeroes both fields.
                        if (useStatus == 1) {
                            binding.badgeImage.setImageResource(0)
                            useStatus = 0
                            binding.tvUse.text = "使用"
                            selectedFrameId = 0
                        }
                        (binding.rvHeaderFrame.adapter as BaseRVAdapter<HeaderFrameItem>).setDataList(d.list.toMutableList())
                    }
                }
            }
        })
    }

    var selectedFrameId = 0

    // 1 while the selected frame is in use, 0 otherwise
    var useStatus = 0
    fun initRV() {
        val adapter = object : BaseRVAdapter<HeaderFrameItem>(
            R.layout.item_rv_props_recommend
        ) {
            override fun onBindView(
                holder: BaseVH,
                data: HeaderFrameItem,
                position: Int
            ) {
                val vhBinding = holder.vhBinding as ItemRvPropsRecommendBinding
                vhBinding.frameImage.setImage(data.xk_img)
                vhBinding.tvFrameName.text = data.mp_xk_name
                vhBinding.rvPropsRecommendExtra.visibility = View.GONE
                vhBinding.ivSend.visibility = View.GONE
                // select marks the tapped item, which gets the highlighted background.
                if (data.select) {
                    vhBinding.llRoot.setBackgroundResource(R.drawable.img_bg_6)
                } else {
                    vhBinding.llRoot.setBackgroundResource(R.drawable.img_bg_5)
                }
                // sy_status 1 shows the in-use mark, and 0 hides it.
                if (data.sy_status == 0) {
                    vhBinding.ivUsed.visibility = View.GONE
                } else if (data.sy_status == 1) {
                    vhBinding.ivUsed.visibility = View.VISIBLE
                }

                // A tap clears select on every item, marks this one and redraws the whole list. It
                // stores the id and sets the button label from sy_status.
                vhBinding.llRoot.setOnClickListener(LimitClickListener {
                    bagVM.hint.value = data.effective_time
                    binding.badgeImage.setImage(data.xk_img)
                    dataList.forEach { it.select = false }
                    dataList[position].select = true
                    notifyDataSetChanged()
                    selectedFrameId = data.id
                    if (data.sy_status == 0) {
                        useStatus = 0
                        binding.tvUse.text = "使用"
                    } else if (data.sy_status == 1) {
                        useStatus = 1
                        binding.tvUse.text = "取消使用"
                    }
                })
            }
        }
        binding.rvHeaderFrame.adapter = adapter
        // Grid spacing for 3 columns with spacing 20.
        binding.rvHeaderFrame.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                20,
                false
            )
        )
        // On the first load, the badge previews the frame whose sy_status is 1. If several items
        // have it, the last one in the list wins.
        bagVM.headerFrames { d ->
            d ?: return@headerFrames
            for (i in d.list) {
                if (i.sy_status == 1) {
                    binding.badgeImage.setImage(i.xk_img)
                }
            }

            adapter.setDataList(d.list.toMutableList())
        }
    }
}
