// Stand-in for LitePal's FluentQuery (org.litepal.FluentQuery), a library no registry serves: a
// query built from where(clause, args...) and run by find on the model's table.
package org.litepal

class FluentQuery internal constructor(private val conditions: List<String?>) {
    fun <T> find(modelClass: Class<T>): List<T> {
        val table = LitePal.table(modelClass)
        val selection = conditions.firstOrNull()
        val args = conditions.drop(1).map { it ?: "" }.toTypedArray()
        val out = ArrayList<T>()
        LitePal.database().query("\"$table\"", null, selection, args, null, null, "id").use { cursor ->
            while (cursor.moveToNext()) out.add(LitePal.read(modelClass, cursor))
        }
        return out
    }
}
