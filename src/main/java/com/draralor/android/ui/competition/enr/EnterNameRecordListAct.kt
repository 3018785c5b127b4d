/*
 * Shows a paged list of the user's room records. RefreshHelper asks for each page through the
 * lambda, and the view model fetch passes the list back. CountDownHelper is shared with the
 * adapter, which starts a timer per row, so it is cleared on the first page and again on destroy.
 */
package com.draralor.android.ui.competition.enr

import androidx.activity.viewModels
import com.draralor.android.R
import com.draralor.android.databinding.ActEnterNameRecordListBinding
import com.draralor.android.net.EnterNameRecordVM
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.ui.helper.CountDownHelper
import com.brirotia.refreshview.RefreshHelper

class EnterNameRecordListAct : BaseActivity<ActEnterNameRecordListBinding>() {

    private val viewModel by viewModels<EnterNameRecordVM>()

    override fun getLayoutId(): Int {
        return R.layout.act_enter_name_record_list
    }

    override fun initViews() {
        val recordRecyclerView = binding.rvEnterNameRecord
        val adapter = EnterNameRecordListAdapter(this, R.layout.item_rv_enter_name_record)
        val refreshLayout = binding.smartRefreshLayout
        RefreshHelper(
            this,
            refreshLayout,
            recordRecyclerView,
            adapter,
            false,
            true,
        ) { page, pageSize, callBack ->
            // Clears every countdown started by the adapter before fetching the first page, so a
            // reload starts with no timers from the previous rows.
            if (page == 1) CountDownHelper.clear()
            // When the response is null, callBack is skipped, so the helper receives no list for
            // that page.
            viewModel.enterNameRecordList(page, false) {
                it?.let { resp->
                    callBack(resp.list)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared timers when the screen goes away, because the adapter's timer
        // callbacks reference this activity's refresh layout.
        CountDownHelper.clear()
    }

}
