package com.draralor.android.ui.competition.enr

import android.Manifest
import g.r.a.b

class PickImagePermissionAction(val activity: EnterNameRecordDetailAct) : () -> Unit {

    /**
     * Asks for storage permissions. The picker opens only when all of them are granted.
     */
    override fun invoke() {
        b.b(activity)
            .b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .c(PickImagePermissionCallback(this))
    }
}
