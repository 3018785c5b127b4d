/*
 * Keeps the signed-in user's profile in step across CacheManager, the room login service and the
 * Rong IM user-info cache. refreshUserInfo fetches the profile through UserVM, writes its fields
 * into CacheManager, posts a bus update, then calls onUserInfoChangedCallBack. That method logs in
 * with the cached values, stores the returned credentials and pushes name and portrait into Rong
 * through updateUserInfoCache. The cache writes must come before the login, because the login map
 * reads them.
 */
package com.draralor.android

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.draralor.android.CacheManager
import app.chat.conversation.ConversationHelper
import com.draralor.android.net.UserVM
import com.draralor.android.net.getApiService
import com.draralor.android.net.getRoomService
import com.draralor.android.resp.log
import kotlinx.coroutines.Dispatchers
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UserInfoManager {

    fun onUserInfoChangedCallBack(activity: FragmentActivity, success: () -> Unit = {}) {
        log("UserInfo onUserInfoChangedCallBack")
        activity.lifecycleScope.launch {
            // Only the login call runs on Dispatchers.IO. The rest resumes in the activity's
            // lifecycleScope, so it is cancelled if the activity is destroyed.
            val loginResp = withContext(Dispatchers.IO) {
                getRoomService().login(
                    mapOf("mobile" to CacheManager.getInstance().userPhone,
                        "userName" to CacheManager.getInstance().userName,
                        "portrait" to CacheManager.getInstance().userPortrait,
                        "deviceId" to CacheManager.getInstance().deviceId,
                        "verifyCode" to "",
                        "vipImage" to  CacheManager.getInstance().vipImage,
                        "xkImage" to CacheManager.getInstance().userXkimg,
                        "draralorUserId" to CacheManager.getInstance().userId,
                        "levelImage" to CacheManager.getInstance().levelImage
                    )
                )
            }
            // Any code other than 10000 ends the coroutine quietly: nothing is cached and success
            // is never invoked.
            if (loginResp.code != 10000) return@launch
            // Sends the chat userId from the login response as ry_token.
            getApiService().bindRong(mapOf("ry_token" to loginResp.data.userId))
            CacheManager.getInstance().auth = loginResp.data.authorization
            CacheManager.getInstance().chatUserId = loginResp.data.userId
            CacheManager.getInstance().imToken = loginResp.data.imToken
            // xkImage fills the bookUuid parameter, so it ends up as the Rong UserInfo extra.
            updateUserInfoCache(loginResp.data.userId, loginResp.data.userName, loginResp.data.portrait, loginResp.data.xkImage)
            success.invoke()
        }
    }

    fun refreshUserInfo(vm : UserVM, isFast : Boolean,activity: FragmentActivity) {
        vm.userInfo(isFast) {
            // A null profile skips every cache write and the re-login.
            it ?: return@userInfo
            CacheManager.getInstance().userName = it.nickname
            CacheManager.getInstance().userPortrait = it.thumb
            CacheManager.getInstance().userXkimg = it.xk_img
            CacheManager.getInstance().userSex = it.sex
            // The numeric id is stored as a string, and the login later sends it as
            // draralorUserId.
            CacheManager.getInstance().userId = it.id.toString()
            CacheManager.getInstance().vipImage = it.vip_img
            CacheManager.getInstance().levelImage = it.level_img
            LiveDataBusEventManager.updateUserInfo() // the Me page redraws from the new values
            onUserInfoChangedCallBack(activity)
        }
    }


    /**
     * 当用户信息更新时，重新刷新用户缓存数据
     */
    fun updateUserInfoCache(userId: String?, userName: String?, portrait: String?, bookUuid: String?) {
        // Without an id there is no key for the Rong cache entry.
        if (userId == null) {
            log("updateUserInfoCache userId == null")
            return
        }
        log("updateUserInfoCache userId = $userId userName = $userName")
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(userId)
        if (userInfo != null && userInfo.name == userName && userInfo.portraitUri != null && userInfo.portraitUri.path == portrait) {
            //如果用户信息相同，不做更新
            return
        }
        //融云系统消息较特殊 userName = null
        if (ConversationHelper.isSystemConversation(userId) && userName == null && portrait == null) {
            // A system conversation with neither name nor portrait gets a fixed title and the
            // default logo.
            val userInformation = UserInfo(userId, "系统通知", Uri.parse("http://www.platform.example/static/website/img/logo1.png"))
            userInformation.extra = bookUuid
            RongUserInfoManager.getInstance().refreshUserInfoCache(userInformation)
        } else if (portrait == null) {
            val userInformation = UserInfo(userId, userName, Uri.parse("http://www.platform.example/static/website/img/logo1.png"))
            userInformation.extra = bookUuid
            log("refreshUserInfoCache update $userName")
            RongUserInfoManager.getInstance().refreshUserInfoCache(userInformation)
        } else {
            val userInformation = UserInfo(userId, userName, Uri.parse(portrait))
            userInformation.extra = bookUuid
            log("refreshUserInfoCache update $userName")
            RongUserInfoManager.getInstance().refreshUserInfoCache(userInformation)
        }

    }
}
