/*
 * Names an ArrayList of BlackListRespItem as its own type.
 */
package com.draralor.android.resp

class BlackListResp : ArrayList<BlackListRespItem>()
