// Stand-in for LitePal's Kotlin extensions (org.litepal.extension), a library no registry serves.
package org.litepal.extension

import org.litepal.FluentQuery
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

inline fun <reified T> FluentQuery.find(): List<T> = find(T::class.java)

/** Saves every model in one transaction; true when all were saved. */
fun <T : LitePalSupport> Collection<T>.saveAll(): Boolean {
    val db = LitePal.database()
    db.beginTransaction()
    try {
        for (model in this) if (!model.save()) return false
        db.setTransactionSuccessful()
        return true
    } finally {
        db.endTransaction()
    }
}
