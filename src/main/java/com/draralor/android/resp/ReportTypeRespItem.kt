/*
 * Describes one report type by id, title and description, with a mutable select flag that starts
 * false.
 */
package com.draralor.android.resp

data class ReportTypeRespItem(
        val des: String,
        val id: Int,
        val title: String,
        var select: Boolean = false
)
