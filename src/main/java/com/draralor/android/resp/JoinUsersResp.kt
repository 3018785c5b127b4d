/*
 * Wraps the list of JoinUsersItem entries in one response object.
 */
package com.draralor.android.resp

data class JoinUsersResp(
    val list: List<JoinUsersItem>
)
