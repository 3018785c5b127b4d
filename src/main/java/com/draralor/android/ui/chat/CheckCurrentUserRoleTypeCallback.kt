package com.draralor.android.ui.chat

/**
 * Stateless object, so one instance serves every caller; the type is ignored.
 */
object CheckCurrentUserRoleTypeCallback : (Int) -> Unit {
    override fun invoke(type: Int) {
        // The role type needs no handling here.
    }
}
