/*
 * Pairs a report name and description with a mutable select flag that starts false.
 */
package com.draralor.android.resp

data class ReportBean(val name: String, val desc: String, var select: Boolean = false)
