/*
 * Subclasses ArrayList of ReportTypeRespItem, so the response is the list itself with no wrapper
 * field.
 */
package com.draralor.android.resp

class ReportTypeResp : ArrayList<ReportTypeRespItem>()
