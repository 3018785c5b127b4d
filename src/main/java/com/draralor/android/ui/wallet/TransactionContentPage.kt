/*
 * Lists one type of wallet transaction, one page at a time. initView attaches the adapter and
 * loads page 1, and binding the last row asks for the next page while the list still looks full.
 * load passes type and curPage to WallerVM.transactionRecord; page 1 replaces the list and later
 * pages are appended to it.
 */
package com.draralor.android.ui.wallet

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draralor.android.R
import com.draralor.android.databinding.ItemRvTransactionBinding
import com.draralor.android.databinding.TransactionContentPageBinding
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.TransactionRecordItem
import com.draralor.android.ui.base.BaseFragment
import com.brirotia.refreshview.BaseRVAdapter
import com.brirotia.refreshview.BaseVH

/** One tab of TransactionRecordAct: the records of one type, newest first, a page at a time. */
class TransactionContentPage : BaseFragment<TransactionContentPageBinding>() {

    /** Set by TransactionRecordAct's adapter: the record type sent to transactionRecord. */
    var type = 0
    /**
     * Read both by load and by the adapter's last-row check, so it must rise before each load of a
     * new page.
     */
    private var curPage = 1
    private val viewModel: WallerVM by viewModels()

    private val adapter = object : BaseRVAdapter<TransactionRecordItem>(R.layout.item_rv_transaction) {
        override fun onBindView(holder: BaseVH, data: TransactionRecordItem, position: Int) {
            (holder.vhBinding as ItemRvTransactionBinding).apply {
                tvTitle.text = data.title
                tvTime.text = data.create_time
                tvMoney.text = data.money
            }
            // The last row asks for the next page.
            if (position == dataList.size - 1 && dataList.size >= curPage * 20) {
                // The size check assumes 20 records a page. With curPage 2 and 40 rows, binding
                // row 39 asks for page 3; with 35 rows the last page was short, so nothing more is
                // asked for. Raising curPage first also stops a rebind of that row from asking
                // again, because 40 rows no longer reach 3 × 20.
                curPage++
                load()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.transaction_content_page

    override fun initView() {
        binding.rvTransaction.layoutManager = LinearLayoutManager(context)
        binding.rvTransaction.adapter = adapter
        load()
    }

    private fun load() {
        viewModel.transactionRecord(type, curPage) {
            // Page 1 is copied into a mutable list for setDataList; any later page goes through
            // addAll instead.
            if (curPage == 1) adapter.setDataList(it.list.toMutableList()) else adapter.addAll(it.list)
        }
    }
}
