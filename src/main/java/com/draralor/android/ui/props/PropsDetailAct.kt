/*
 * Props detail screen that reads an id and title from the intent and shows the cached user
 * portrait, both as the avatar and as a bitmap fetched off the main thread. It updates the badge
 * whenever propsMallVm posts a message, and pages a three-column recommendation grid through
 * RefreshHelper using flId. flId is assigned in initView before the loader is set up, so every
 * page request carries it. refreshUserInfo is separate: it fetches the user, copies the fields
 * into CacheManager and then notifies UserInfoManager.
 */
package com.draralor.android.ui.props

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.draralor.android.R
import com.draralor.android.UserInfoManager
import com.draralor.android.databinding.ActHeaderFrameBinding
import com.draralor.android.net.PropsMallVM
import com.draralor.android.net.UserVM
import com.draralor.android.net.WallerVM
import com.draralor.android.resp.log
import com.draralor.android.ui.base.BaseActivity
import com.draralor.android.zutils.loadImage
import com.brirotia.refreshview.RefreshHelper
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import app.chat.mic.BitmapUtils
import com.draralor.android.CacheManager
import app.logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PropsDetailAct : BaseActivity<ActHeaderFrameBinding>() {
    private var flId: Int = 0
    private val propsMallVm by viewModels<PropsMallVM>()
    private val userVm by viewModels<UserVM>()
    private val wallerVm by viewModels<WallerVM>()
    private var title = ""

    private val recommendAdapter: PropsRecommendAdapter by lazy {
        PropsRecommendAdapter(this, propsMallVm, wallerVm, intent)
    }


    override fun getLayoutId() = R.layout.act_header_frame

    override fun initView() {
        // A missing extra yields 0, and that 0 is then sent as the id for every page request.
        flId = intent.getIntExtra("fl_id", 0)
        title = intent.getStringExtra("title") ?: ""
        binding.titleBar.setTitle(title)
        val userPortrait = CacheManager.getInstance().userPortrait
        AppLogger.log(userPortrait)
        loadImage(binding.avatarImage, CacheManager.getInstance().userPortrait)

        // lifecycleScope runs this on the main thread and cancels it when the activity is
        // destroyed, so only the fetch moves to IO.
        lifecycleScope.launch {
            val bm = withContext(Dispatchers.IO) {
                BitmapUtils.fetchBitmap(userPortrait, 5)
            }
            binding.frameImage.setImageBitmap(bm)
        }
        // A null message is skipped, so the badge keeps its previous image.
        propsMallVm.message.observe(this) {
            it?.let {
                loadImage(binding.badgeImage, it)
            }
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.rvPropsDetail.adapter = recommendAdapter
        // Three columns with spacing 20 and no outer edge spacing.
        binding.rvPropsDetail.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
        RefreshHelper(
            this,
            binding.smartRefreshLayout,
            binding.rvPropsDetail,
            recommendAdapter
        ) { page, _, callBack ->
            propsMallVm.propsDataDetail(flId, page) { callBack(it.list) }
        }
    }

    fun refreshUserInfo() {
        log("【refreshUserInfo】LIVA_DATA_BUS_TAG_UPDATE_USERINFO")
        // A null result leaves the cache untouched and sends no notification.
        userVm.userInfo {
            it?.let {
                CacheManager.getInstance().userName = it.nickname
                CacheManager.getInstance().userPortrait = it.thumb
                CacheManager.getInstance().userXkimg = it.xk_img
                CacheManager.getInstance().userSex = it.sex
                CacheManager.getInstance().userId = it.id.toString()
                CacheManager.getInstance().vipImage = it.vip_img
                CacheManager.getInstance().levelImage = it.level_img

                // Called only after every cache field is written, so listeners read the new
                // values.
                UserInfoManager.onUserInfoChangedCallBack(this)
            }
        }
    }
}
