/*
 * Builds a list of time items; each override only forwards to the ArrayList implementation, so
 * behavior matches a plain ArrayList.
 */
package com.draralor.android.resp

class TimeResp : ArrayList<TimeRespItem>(){
    /**
     * Matching uses data-class equality over all four fields, including the mutable time_num.
     */
    override fun remove(timeRespItem: TimeRespItem): Boolean {
        return super.remove(timeRespItem)
    }

    override fun removeAt(index: Int): TimeRespItem {
        return super.removeAt(index)
    }

    override fun indexOf(timeRespItem: TimeRespItem): Int {
        return super.indexOf(timeRespItem)
    }

    override val size: Int
        get() = super.size

    override fun contains(timeRespItem: TimeRespItem): Boolean {
        return super.contains(timeRespItem)
    }

    override fun lastIndexOf(timeRespItem: TimeRespItem): Int {
        return super.lastIndexOf(timeRespItem)
    }

}
