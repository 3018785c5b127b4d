/*
 * Connects a SmartRefreshLayout and its RecyclerView to a paged data source given as a callback,
 * running pull-to-refresh and load-more. Each gesture first checks connectivity. Without a
 * network, the layout's operation is finished as failed and a full-size network-lost view is laid
 * over the list inside its RelativeLayout parent. With a network, refresh resets to page 1 and
 * replaces the adapter's data, while load-more moves to the next page and appends to it. The
 * promise result (null, empty or items) decides which status view a refresh leaves showing, and
 * lifecycle events can start refreshes on create or resume.
 */
package com.brirotia.refreshview

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * requestData gets a 1-based page number and the page size, and must call promise with null for
 * failure, an empty list for no data, or the page's items; when requestData is null, no request is
 * made.
 */
class RefreshHelper<DataBean>(
    val context: Context?,
    val smartRefreshLayout: SmartRefreshLayout,
    val recyclerView: RecyclerView,
    val adapter: BaseRVAdapter<DataBean>,
    val isAutoRefreshOnCreate: Boolean = true,
    val isAutoRefreshOnResume: Boolean = false,
    val isEnableRefresh: Boolean = true,
    val isEnableLoadMore: Boolean = true,
    val requestData: ((page: Int, pageSize: Int, promise: (datas: List<DataBean>?) -> Unit) -> Unit)? = null
) : LifecycleObserver {

    private val tag = "【RefreshHelper】"

    /**
     * curPage is the last page loaded, pageSize is passed to every request, and pageCount caps
     * load-more: on page 100 the next load-more computes 101, resets it to 100 and reports no more
     * data without calling requestData.
     */
    private var curPage = 1
    private var pageSize = 10
    private var pageCount = 100

    /**
     * Set once in init from the RecyclerView's parent; status views are added here with
     * MATCH_PARENT size so they cover the list.
     */
    private var statusViewContainer: RelativeLayout? = null

    /**
     * Inflated lazily with no parent, so the same view can be attached and detached repeatedly; it
     * falls back to the RecyclerView's context when context is null.
     */
    private val netLoseView by lazy {
        LayoutInflater.from(context ?: recyclerView.context).inflate(R.layout.refresh_helper_net_lose_view, null, false)
    }

    private val dataEmptyView by lazy {
        LayoutInflater.from(context ?: recyclerView.context).inflate(R.layout.refresh_helper_data_empty_view, null, false)
    }

    private val errorView by lazy {
        LayoutInflater.from(context ?: recyclerView.context).inflate(R.layout.refresh_helper_error_view, null, false)
    }

    init {
        Log.e(tag, "init")

        // Lifecycle callbacks below only run when this registration happens; for any other
        // context, autoRefreshOnCreate and autoRefreshOnResume are never invoked.
        if (context is ComponentActivity) {
            context.lifecycle.addObserver(this)
        } else if (context is Fragment) {
            context.lifecycle.addObserver(this)
        }

        // Must precede any status-view insertion; it throws when the parent is not a
        // RelativeLayout, so construction fails.
        checkStatusViewContainer(recyclerView)

        // An adapter already set on the RecyclerView is kept, but data is still written to the
        // adapter passed in here.
        if (this.recyclerView.adapter == null) {
            this.recyclerView.adapter = adapter
        }

        this.smartRefreshLayout.setEnableLoadMore(isEnableLoadMore)
        this.smartRefreshLayout.setEnableRefresh(isEnableRefresh)
        if (isAutoRefreshOnCreate) {
            this.smartRefreshLayout.autoRefresh()
        }

        smartRefreshLayout.setRefreshHeader(MaterialHeader(smartRefreshLayout.context))
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(smartRefreshLayout.context))
        // Both gestures go through the connectivity check before any page is requested.
        smartRefreshLayout.setOnRefreshListener { refreshLayout -> callRefresh(refreshLayout) }
        smartRefreshLayout.setOnLoadMoreListener { refreshLayout -> callLoadMore(refreshLayout) }

        // Consume clicks on the status views
        netLoseView.setOnClickListener {

        }
        errorView.setOnClickListener {

        }
        dataEmptyView.setOnClickListener {

        }
    }

    private fun checkStatusViewContainer(recyclerView: RecyclerView) {
        val parent = recyclerView.parent
        if (parent != null && parent is RelativeLayout) {
            this.statusViewContainer = parent
            Log.e("xxx", "tag: ${statusViewContainer?.tag}")
        } else {
            throw RuntimeException("recyclerView  的 parentView 必须是 RelativeLayout")
        }
    }

    /**
     * With isAutoRefreshOnCreate true, a refresh is started both by autoRefresh in init and by
     * this ON_CREATE callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun autoRefreshOnCreate() {
        Log.e(tag, "autoRefreshOnCreate")
        if (isAutoRefreshOnCreate) {
            callRefresh(smartRefreshLayout)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun autoRefreshOnResume() {
        Log.e(tag, "autoRefreshOnResume")
        if (isAutoRefreshOnResume) {
            callRefresh(smartRefreshLayout)
        }
    }

    /**
     * Returning early without a network leaves curPage unchanged, because only doLoadMore advances
     * it.
     */
    private fun callLoadMore(refreshLayout: RefreshLayout) {
        val isNetWorkConnected = isNetworkConnected(context)
        if (isNetWorkConnected) {
            removeNetLoseView()
            doLoadMore(refreshLayout)
        } else {
            refreshLayout.finishLoadMore(false)
            addNetLoseView()
        }
    }

    private fun callRefresh(refreshLayout: RefreshLayout) {
        Log.e(tag, "callRefresh")
        val isNetWorkConnected = isNetworkConnected(context)
        if (isNetWorkConnected) {
            removeNetLoseView()
            doRefresh(refreshLayout)
        } else {
            refreshLayout.finishRefresh(false)
            Log.e(tag, "finishRefresh failed")
            addNetLoseView()
        }
    }

    /**
     * The parent check skips re-adding an attached view, since addView rejects a child that
     * already has a parent with IllegalStateException.
     */
    private fun addNetLoseView() {
        if (netLoseView.parent == null) {
            statusViewContainer?.addView(netLoseView, RelativeLayout.LayoutParams(-1, -1))
        }
    }

    private fun addDataErrorView() {
        if (errorView.parent == null) {
            statusViewContainer?.addView(errorView, RelativeLayout.LayoutParams(-1, -1))
        }
    }

    private fun addDataEmptyView() {
        dataEmptyView.tag = "dataEmptyView"
        if (dataEmptyView.parent == null) {
            statusViewContainer?.addView(dataEmptyView, RelativeLayout.LayoutParams(-1, -1))
        }
        Log.e("xxx", "addDataEmptyView dataEmptyView = $dataEmptyView parent = ${dataEmptyView.parent}")
        // The adapter is cleared as well, so old rows are not left under the empty view.
        adapter.clear()
    }

    private fun removeNetLoseView() {
        if (netLoseView.parent != null) {
            statusViewContainer?.removeView(netLoseView)
        }
    }

    private fun removeDataErrorView() {
        if (errorView.parent != null) {
            statusViewContainer?.removeView(errorView)
        }
    }

    private fun removeDataEmptyView() {
        Log.e("xxx", "removeDataEmptyView dataEmptyView = $dataEmptyView parent = ${dataEmptyView.parent}")
        if (dataEmptyView.parent != null) {
            statusViewContainer?.removeView(dataEmptyView)
        }
    }

    private fun doRefresh(refreshLayout: RefreshLayout) {
        Log.e(tag, "doRefresh")
        // Resetting to page 1 means the next load-more asks for page 2.
        curPage = 1
        refreshLayout.autoRefresh()
        // null shows the error view and finishes as failed; an empty list shows the empty view and
        // marks no more data; items hide every status view and replace the adapter's list.
        requestData?.invoke(curPage, pageSize) {
            if (it == null) {
                removeDataEmptyView()
                removeNetLoseView()
                addDataErrorView()
                refreshLayout.finishRefresh(false)
                Log.e(tag, "finishRefresh failed")
            } else {
                if (it.isEmpty()) {
                    removeDataErrorView()
                    removeNetLoseView()
                    addDataEmptyView()
                    refreshLayout.finishRefreshWithNoMoreData()
                    Log.e(tag, "finishRefreshWithNoMoreData")
                } else {
                    removeDataErrorView()
                    removeNetLoseView()
                    removeDataEmptyView()
                    adapter.setDataList(it as MutableList<DataBean>)
                    refreshLayout.finishRefresh(true)
                    Log.e(tag, "finishRefresh success")
                }
            }
        }
    }

    private fun doLoadMore(refreshLayout: RefreshLayout) {
        Log.e(tag, "doLoadMore")
        // Advanced before the request so the promise answers for the new page, and rolled back on
        // null or empty: on page 3, load-more asks for page 4, and a null result returns curPage
        // to 3 so a retry asks for page 4 again.
        curPage++
        refreshLayout.autoLoadMore()
        if (curPage > pageCount) {
            curPage = pageCount
            refreshLayout.finishLoadMoreWithNoMoreData()
            Log.e(tag, "finishLoadMoreWithNoMoreData")
        } else {
            requestData?.invoke(curPage, pageSize) {
                if (it == null) {
                    curPage--
                    refreshLayout.finishLoadMore(false)
                    Log.e(tag, "finishLoadMore failed")
                } else {
                    if (it.isEmpty()) {
                        curPage--
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        Log.e(tag, "finishLoadMoreWithNoMoreData")
                    } else {
                        // Items are appended, so the adapter holds pages 1 through curPage in
                        // order.
                        adapter.addAll(it)
                        refreshLayout.finishLoadMore(true)
                        Log.e(tag, "finishLoadMore success")
                    }
                }
            }
        }
    }

    /**
     * Returns false when context is null, when there is no active network, or when the active
     * network is neither mobile nor Wi-Fi; otherwise it needs that type's state to be CONNECTED
     * and the active network to be available.
     */
    private fun isNetworkConnected(context: Context?): Boolean {
        var result = false
        context?.let {
            val connectivityManager = it.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetworkInfo?.let {
                if (it.type == ConnectivityManager.TYPE_MOBILE) {
                    result = (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)!!
                        .state == NetworkInfo.State.CONNECTED) && it.isAvailable
                }
                if (ConnectivityManager.TYPE_WIFI == it.type) {
                    result = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
                        .state == NetworkInfo.State.CONNECTED && it.isAvailable
                }
            }
        }
        return result
    }


}
