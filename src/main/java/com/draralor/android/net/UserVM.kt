package com.draralor.android.net

import com.draralor.android.resp.CheckUserInChatRoomResp
import com.draralor.android.resp.UserInfo
import com.draralor.android.resp.toast
import com.draralor.android.ui.base.BaseVM

class UserVM: BaseVM() {

    /**
     * success may receive null.
     */
    fun userInfo(showLoading: Boolean = true, success: (UserInfo?) -> Unit) {
        request(
            { apiService.userInfo() },
            { success(it) },
            showLoading = showLoading
        )
    }

    fun modifyUserInfo(nickname: String = "", thumb: String = "", sex: Int = 0, success: () -> Unit) {
        request(
            {
                // All four fields are always sent, so unchanged defaults go out as an empty string
                // or 0. edit_type 1 marks this edit; phone and password use 2 and 3.
                val param = mapOf(
                    "edit_type" to 1,
                    "nickname" to nickname,
                    "thumb" to thumb,
                    "sex" to sex
                )
                apiService.modifyUserInfo(param)
            },
            { success() }
        )
    }

    fun modifyPhone(phone: String, verifyCode: String, success: () -> Unit) {
        request(
            {
                val param = mapOf(
                    "edit_type" to 2,
                    "mobile" to phone,
                    "sms_code" to verifyCode
                )
                apiService.modifyPhone(param)
            },
            { success() }
        )
    }

    fun modifyPassword(
        oldPassword: String,
        newPassword: String,
        newPasswordTwo: String,
        success: () -> Unit,
    ) {
        request(
            {
                // Both new passwords are sent as given, with no local match check.
                val param = mapOf(
                    "edit_type" to 3,
                    "old_password" to oldPassword,
                    "new_password" to newPassword,
                    "new_password_two" to newPasswordTwo
                )
                apiService.modifyPassword(param)
            },
            { success() }
        )
    }

    fun giftCodeExchange(
        cdk: String
    ) {
        // The user is told the code was redeemed; a refused code shows the server's message.
        request(
            {
                val param = mapOf(
                    "cdk" to cdk
                )
                apiService.giftCodeExchange(param)
            },
            { toast("兑换成功") }
        )
    }


    fun deleteAccount(success: () -> Unit) {
        request(
            { apiService.deleteAccount() },
            { success() },
            showLoading = true
        )
    }

    /**
     * A null response returns from the callback early, so success is never called with null.
     */
    fun checkUserIsInChatRoom(success: (CheckUserInChatRoomResp) -> Unit) {
        request(
            { apiService.checkUserIsInChatRoom() },
            { it: CheckUserInChatRoomResp? -> success(it ?: return@request) },
            showLoading = true
        )
    }

}
