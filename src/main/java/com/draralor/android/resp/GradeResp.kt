/*
 * Holds a mutable list of GradeRespItem, where remove_2 returns the removed item and throws on an
 * out-of-range index.
 */
package com.draralor.android.resp

class GradeResp : ArrayList<GradeRespItem>(){
    fun remove_2(index: Int): GradeRespItem? {
        return removeAt(index)
    }
}
