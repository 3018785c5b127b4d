package com.draralor.android.ui.competition.enr

import com.draralor.android.resp.toast
import app.image.c
import g.o.a.a.l0
import g.o.a.a.s0.a
import g.r.a.c.d

class PickImagePermissionCallback(val permissionAction: PickImagePermissionAction) :
    d {
    /**
     * Does nothing unless every requested permission was granted.
     */
    override fun a(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            if (allGranted) {
                // A result type must be chosen first because it decides which picker setup and
                // listener are used.
                if (permissionAction.activity!!.resultType.isEmpty()) {
                    toast("\u8bf7\u5148\u9009\u62e9\u6bd4\u8d5b\u7ed3\u679c")
                    return
                }
                // Result type "2" uploads every picked image through MultiImageResultListener. Any
                // other type uses SingleImageResultListener, which uploads only the first item.
                if (permissionAction.activity!!.resultType == "2") {
                    l0.a(permissionAction.activity!!).h(a.q()).also {
                        it.o(2)
                        it.j(3)//结果录入，只能录入三张图片
                        it.c(1000, 1000)
                        it.h(true)
                        it.q(true)
                        it.g(true)
                        it.f(c.b()) //自定义图片加载引擎
                        it.d(MultiImageResultListener(this))
                    }
                } else {
                    l0.a(permissionAction.activity!!).h(a.q()).also {
                        it.o(1)
                        it.c(1000, 1000)
                        it.h(true)
                        it.q(true)
                        it.g(true)
                        it.f(c.b()) //自定义图片加载引擎
                        it.d(SingleImageResultListener(this))
                    }
                }
            }
    }
}
