/*
 * When invoked, asks PermissionX for storage read and write access and sends the outcome to a
 * callback that holds this action.
 */
package com.draralor.android.ui.competition.enr

import android.Manifest
import com.permissionx.guolindev.PermissionX

class PickImagePermissionAction(val activity: EnterNameRecordDetailAct) : () -> Unit {

    override fun invoke() {
        PermissionX.init(activity)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(PickImagePermissionCallback(this))
    }
}
