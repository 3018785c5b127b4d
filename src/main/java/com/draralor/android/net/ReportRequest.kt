/*
 * Submits a report; all four arguments go into one map, with typeIds and imgIds sent as the
 * strings given.
 */
package com.draralor.android.net

suspend fun reportRequest(
    homeId: Int,
    typeIds: String,
    imgIds: String,
    reportUid: String
): Http<Any> {
    return getApiService().report(
        mapOf(
            "home_id" to homeId,
            "type_ids" to typeIds,
            "img_ids" to imgIds,
            "report_uid" to reportUid
        )
    )
}
