/*
 * Shows one page of tickets as a refreshable, paged list and opens a detail dialog for a tapped
 * ticket. The page index set by the pager adapter is passed, with each page number, to the
 * activity-shared MyBagVM. RefreshHelper hands the returned list to the adapter. Tapping an item
 * makes it the only selected entry, redraws the list and builds a dialog whose text and button
 * depend on the ticket's status. From the dialog the user can go to MainActivity or to the room
 * detail screen for the ticket's home_id.
 */
package com.draralor.android.ui.competition.myroom

import com.draralor.android.zutils.setImage
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.draralor.android.R
import com.draralor.android.databinding.BuyFrameDialogBinding
import com.draralor.android.databinding.ItemRvTicketBinding
import com.draralor.android.databinding.TitcketContentInnerPageBinding
import com.draralor.android.net.MyBagVM
import com.draralor.android.resp.TicketListItem
import com.draralor.android.ui.MainActivity
import com.draralor.android.ui.base.BaseFragment
import com.draralor.android.zutils.loadImage
import app.prefs.ExtraKeys
import app.chat.mic.ThrottleClickListener
import com.bumptech.glide.Glide
import com.brirotia.dialog.base.BaseDialog
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH
import com.brirotia.refreshview.RefreshHelper
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class TicketContentInnerPage : BaseFragment<TitcketContentInnerPageBinding>() {

    /**
     * Scoped to the activity, so every page in the pager shares this one view model, including its
     * errorMessage value.
     */
    private val viewModel: MyBagVM by activityViewModels()

    /**
     * Tab index assigned by TicketContentAdapter right after construction and read later by the
     * refresh loader as the list type for ticketList.
     */
    var position = 0

    override fun getLayoutId(): Int {
        return R.layout.titcket_content_inner_page
    }

    override fun initView() {
        initRV()
    }

    private fun initRV() {
        binding.rvTicket.apply {

            val adapter1 = object :
                BaseRVAdapter<TicketListItem>(R.layout.item_rv_ticket) {
                // Inside this method the position parameter is the row index and shadows the
                // fragment's position field.
                override fun onBindView(
                    holder: BaseVH,
                    data: TicketListItem,
                    position: Int
                ) {
                    (holder.vhBinding as ItemRvTicketBinding).apply {
                        Glide.with(ivTicket).load(data.mp_img).into(ivTicket)
                        tvTicketName.text = data.mp_name

                        holder.itemView.setOnClickListener(ThrottleClickListener {
                            viewModel.errorMessage.value = data.mp_img
                            // Clearing every flag before setting the tapped one keeps at most one
                            // ticket selected, and notifyDataSetChanged then rebinds all rows so
                            // the change shows.
                            dataList.forEach { it.select = false }
                            dataList[position].select = true
                            notifyDataSetChanged()
                            showUseTicketDialog(data)
                        })
                    }
                }

                private fun showUseTicketDialog(item: TicketListItem) {
                    // 状态码 0待使用 1已使用 2已过期
                    object : BaseDialog<BuyFrameDialogBinding>(
                        R.layout.buy_frame_dialog,
                        this@TicketContentInnerPage.context
                    ) {
                        override fun bindView() {
                            setWidthPercent(.8f)
                            dgBinding.apply {
                                imageView.setImage(item.mp_img)
                                tvFrameName.text = item.mp_name
                                // A status other than 0, 1 or 2 matches no branch, so tvFrameDesc
                                // and tvFunc keep whatever the layout defines and the button gets
                                // no click handler.
                                when (item.status) {
                                    0 -> {
                                        tvFrameDesc.text = "有效期至：${item.effective_time}"
                                        tvFunc.text = "去使用"
                                        tvFunc.setOnClickListener(ThrottleClickListener {
                                            // Sends the user to MainActivity with two true boolean
                                            // extras; no ticket data is passed along.
                                            this@TicketContentInnerPage.startActivity(
                                                Intent(
                                                    this@TicketContentInnerPage.context,
                                                    MainActivity::class.java
                                                )
                                                    .putExtra("toHome", true)
                                                    .putExtra("fromMyBagActUseTicket", true)
                                            )
                                        })
                                    }
                                    1 -> {
                                        tvFrameDesc.text = "使用时间：${item.use_time}"
                                        tvFunc.text = "查看详情"
                                        tvFunc.setOnClickListener(ThrottleClickListener {
                                            // A used ticket links to its room, passing home_id
                                            // under ExtraKeys.homeKey plus a true isFromMyBagAct
                                            // flag.
                                            this@TicketContentInnerPage.startActivity(
                                                Intent(
                                                    this@TicketContentInnerPage.context,
                                                    MyCreateRoomDetailAct::class.java
                                                )
                                                    .putExtra(ExtraKeys.homeKey, item.home_id)
                                                    .putExtra("isFromMyBagAct", true)
                                            )
                                        })
                                    }
                                    2 -> {
                                        tvFrameDesc.text = "过期时间：${item.effective_time}"
                                        // An expired ticket gets no action, so the button is
                                        // removed from the layout instead of being left blank.
                                        tvFunc.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }.show()
                }
            }

            adapter = adapter1
            addItemDecoration(GridSpacingItemDecoration(3, 20, false))



            // The position here is the fragment's tab index, not a row. For each load,
            // RefreshHelper supplies a page number and a callback, and pageSize goes unused. A
            // null response never calls the callback, so the helper receives no items for that
            // request.
            RefreshHelper(
                this@TicketContentInnerPage.context,
                binding.smartRefreshLayout,
                binding.rvTicket,
                adapter1,
            ) { pageNumber, pageSize, callBack ->
                viewModel.ticketList(position, pageNumber) { if (it != null) callBack(it.list) }
            }
        }
    }

}
