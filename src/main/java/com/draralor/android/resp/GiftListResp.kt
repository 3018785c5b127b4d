/*
 * Subclasses ArrayList directly, so the response is a bare list of gift items with no wrapper
 * field.
 */
package com.draralor.android.resp

class GiftListResp : ArrayList<GiftListRespItem>()
