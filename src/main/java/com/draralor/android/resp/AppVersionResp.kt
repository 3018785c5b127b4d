/*
 * Pairs version_name and integer version_code with update link, description and contact strings.
 */
package com.draralor.android.resp

data class AppVersionResp(
    val update_url: String,
    val update_desc: String,
    val contact_tel: String,
    val contact_date: String,
    val version_name: String,
    val version_code: Int
)
