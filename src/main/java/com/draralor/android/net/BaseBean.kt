package com.draralor.android.net

import com.draralor.android.resp.BaseResp

/**
 * The mic requests name the envelope BaseBean and an untyped payload AnyRes: they are BaseResp and
 * Any, which the services return.
 */
typealias BaseBean<T> = BaseResp<T>

typealias AnyRes = Any

/** The ApiService requests name the same envelope Http. */
typealias Http<T> = BaseResp<T>
