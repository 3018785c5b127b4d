// Stand-in for LitePal's LitePalSupport (org.litepal.crud.LitePalSupport), a library no registry
// serves: the base of a stored model; save inserts or updates its row, delete removes it.
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {
    @Transient
    internal var baseObjId: Long = 0

    val isSaved: Boolean
        get() = baseObjId > 0

    open fun save(): Boolean {
        val db = LitePal.database()
        val table = "\"${LitePal.table(javaClass)}\""
        val values = LitePal.values(this)
        if (baseObjId > 0 && db.update(table, values, "id = ?", arrayOf(baseObjId.toString())) > 0) return true
        val id = db.insert(table, null, values)
        if (id == -1L) return false
        baseObjId = id
        return true
    }

    open fun delete(): Int {
        if (baseObjId <= 0) return 0
        val rows = LitePal.database().delete("\"${LitePal.table(javaClass)}\"", "id = ?", arrayOf(baseObjId.toString()))
        baseObjId = 0
        return rows
    }
}
