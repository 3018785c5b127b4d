/*
 * Describes a chat member by ids, display name, image strings and an isGag boolean.
 */
package com.draralor.android.ui.chat.resp

import com.brirotia.refreshview.RVChooseBean

/**
 * Only levelImage is a var and nullable, so it can be reassigned after construction.
 */
data class MemberBean(
    val userId: String,
    val isGag: Boolean,
    val userName: String,
    val portrait: String,
    val vipImage: String,
    val xkImage: String,
    val draralorUserId: String,
    var levelImage: String?,
) : RVChooseBean()
