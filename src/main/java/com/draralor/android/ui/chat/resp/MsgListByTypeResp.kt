/*
 * Gives a list of MsgListByTypeRespItem its own type, so a whole response reads as one ArrayList.
 */
package com.draralor.android.ui.chat.resp

/**
 * Each override only delegates to ArrayList; contains, indexOf and remove match items by
 * data-class equals, which also compares select.
 */
class MsgListByTypeResp : ArrayList<MsgListByTypeRespItem>(){
    override fun remove(element: MsgListByTypeRespItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): MsgListByTypeRespItem {
        return super.removeAt(index)
    }

    override fun lastIndexOf(element: MsgListByTypeRespItem): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: MsgListByTypeRespItem): Int {
        return super.indexOf(element)
    }

    override fun contains(element: MsgListByTypeRespItem): Boolean {
        return super.contains(element)
    }
}
