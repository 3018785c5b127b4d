package com.draralor.android.ui.chat

class UserInfoRequestHandler(
    private val helper: ChatRoomExclusiveHelper
) : (String, Boolean) -> Unit{
    override fun invoke(id: String, isOnMic: Boolean) {
        when (isOnMic) {
            true -> {
                // For on-mic users the id goes to queryRongToken and its ry_token is the user
                // key; a null token shows nothing.
                helper.chatVM.fetchRongToken(id){
                    it.ry_token?.let { token->
                        helper.chatServiceVM.userInfo(token){ bean ->
                            helper.showUserInfoDialog(bean)
                        }
                    }
                }
            }
            else -> {
                helper.chatServiceVM.userInfo(id){ bean ->
                    helper.showUserInfoDialog(bean)
                }
            }
        }
    }
}
