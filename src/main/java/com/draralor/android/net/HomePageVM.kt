/*
 * Holds home page data in LiveData; the first observation triggers a request, and each successful
 * response replaces the stored value.
 */
package com.draralor.android.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draralor.android.resp.HomeResp
import com.draralor.android.ui.base.BaseVM

class HomePageVM : BaseVM() {
    private val homeData = MutableLiveData<HomeResp>()

    // Loads the data whenever nothing has been received yet
    fun observeHome(): LiveData<HomeResp> {
        if (homeData.value == null) {
            requestData()
        }
        return homeData
    }

    fun requestData() {
        // Assigning value directly means this callback must run on the main thread.
        l({ getApiService().homeData() }, { homeData.value = it })
    }
}
