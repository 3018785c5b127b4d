/*
 * On invoke, caches the level image given at construction; the response argument, even null, is
 * ignored.
 */
package com.draralor.android.net

import com.draralor.android.CacheManager
import com.draralor.android.ui.chat.resp.UserLoginResp

/**
 * 保存新的等级图片
 */
class UpdateLevelImgSuccess(private val levelImg: String): Function1<UserLoginResp?, Unit> {
    override fun invoke(resp: UserLoginResp?) {
        CacheManager.getInstance().setLevelImage(levelImg)
    }
}
