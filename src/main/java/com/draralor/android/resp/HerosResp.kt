/*
 * A list type whose entries each carry only a name.
 */
package com.draralor.android.resp

class HerosResp : ArrayList<HerosRespItem>()
