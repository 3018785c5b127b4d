// Stand-in for LitePal (org.litepal.LitePal), a library no registry serves: an object store in
// SQLite through Android's SQLiteDatabase. assets/litepal.xml names the database, its version and
// the model classes; each model (a LitePalSupport) is a table named after its class, one column a
// field, and the row id in "id". Values always go in as parameters.
package org.litepal

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.litepal.crud.LitePalSupport
import org.xmlpull.v1.XmlPullParser
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null
    private var helper: SQLiteOpenHelper? = null
    private val tables = HashSet<String>()

    @JvmStatic
    fun initialize(context: Context) {
        val app = context.applicationContext
        if (app === this.context) return
        this.context = app
        helper?.close()
        helper = null
        tables.clear()
    }

    @JvmStatic
    fun where(vararg conditions: String?): FluentQuery = FluentQuery(conditions.toList())

    internal fun database(): SQLiteDatabase {
        val h = helper ?: openHelper().also { helper = it }
        return h.writableDatabase
    }

    private fun openHelper(): SQLiteOpenHelper {
        val ctx = context ?: throw IllegalStateException("LitePal.initialize(context) was not called")
        var name = "litepal"
        var version = 1
        val classes = ArrayList<String>()
        // A missing litepal.xml is ignored here, leaving a database named litepal.db at version 1
        // with no mapped tables; LitePal itself fails with a configuration error.
        try {
            ctx.assets.open("litepal.xml").use { input ->
                val parser = android.util.Xml.newPullParser()
                parser.setInput(input, "UTF-8")
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType != XmlPullParser.START_TAG) continue
                    when (parser.name) {
                        "dbname" -> name = parser.getAttributeValue(null, "value")
                        "version" -> version = parser.getAttributeValue(null, "value").toInt()
                        "mapping" -> classes.add(parser.getAttributeValue(null, "class"))
                    }
                }
            }
        } catch (e: java.io.IOException) {
        }
        val file = if (name.endsWith(".db")) name else "$name.db"
        return object : SQLiteOpenHelper(ctx, file, null, version) {
            override fun onCreate(db: SQLiteDatabase) = createTables(db, classes)
            /**
             * An upgrade here only creates tables that don't exist yet, so a field added to a
             * model never gets a column in an existing table; LitePal instead alters tables to
             * follow the models.
             */
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = createTables(db, classes)
        }
    }

    private fun createTables(db: SQLiteDatabase, classes: List<String>) {
        for (name in classes) {
            val type = try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                continue
            }
            createTable(db, type)
        }
    }

    private fun createTable(db: SQLiteDatabase, type: Class<*>) {
        val columns = fields(type).filter { it.name != "id" }.joinToString("") { ", \"${it.name}\" ${sqlType(it.type)}" }
        db.execSQL("CREATE TABLE IF NOT EXISTS \"${type.simpleName}\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT$columns)")
        tables.add(type.name)
    }

    /**
     * Any model class gets its table on first use here, whether or not litepal.xml lists it,
     * unlike LitePal, which builds tables only for mapped classes.
     */
    internal fun table(type: Class<*>): String {
        if (type.name !in tables) createTable(database(), type)
        return type.simpleName
    }

    /** The stored fields: the instance fields of simple types, from the class up to LitePalSupport. */
    internal fun fields(type: Class<*>): List<Field> {
        val out = ArrayList<Field>()
        var c: Class<*>? = type
        while (c != null && c != LitePalSupport::class.java && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || sqlType(f.type) == null) continue
                f.isAccessible = true
                out.add(f)
            }
            c = c.superclass
        }
        return out
    }

    /**
     * This stub does not store fields of other types, such as Date, byte, char or byte arrays,
     * though LitePal maps them to columns.
     */
    private fun sqlType(t: Class<*>): String? = when (t) {
        String::class.java -> "TEXT"
        Int::class.java, Integer::class.java, Long::class.java, java.lang.Long::class.java,
        Short::class.java, java.lang.Short::class.java, Boolean::class.java, java.lang.Boolean::class.java -> "INTEGER"
        Float::class.java, java.lang.Float::class.java, Double::class.java, java.lang.Double::class.java -> "REAL"
        else -> null
    }

    internal fun values(obj: Any): ContentValues {
        val values = ContentValues()
        for (f in fields(obj.javaClass)) {
            if (f.name == "id") continue
            when (val v = f.get(obj)) {
                null -> values.putNull(f.name)
                is String -> values.put(f.name, v)
                is Int -> values.put(f.name, v)
                is Long -> values.put(f.name, v)
                is Short -> values.put(f.name, v)
                is Boolean -> values.put(f.name, if (v) 1 else 0)
                is Float -> values.put(f.name, v)
                is Double -> values.put(f.name, v)
            }
        }
        return values
    }

    internal fun <T> read(type: Class<T>, cursor: Cursor): T {
        val obj = newInstance(type)
        for (f in fields(type)) {
            val i = cursor.getColumnIndex(f.name)
            if (i < 0) continue
            if (cursor.isNull(i)) {
                if (!f.type.isPrimitive) f.set(obj, null)
                continue
            }
            f.set(obj, when (f.type) {
                String::class.java -> cursor.getString(i)
                Int::class.java, Integer::class.java -> cursor.getInt(i)
                Long::class.java, java.lang.Long::class.java -> cursor.getLong(i)
                Short::class.java, java.lang.Short::class.java -> cursor.getShort(i)
                Boolean::class.java, java.lang.Boolean::class.java -> cursor.getInt(i) != 0
                Float::class.java, java.lang.Float::class.java -> cursor.getFloat(i)
                else -> cursor.getDouble(i)
            })
        }
        (obj as? LitePalSupport)?.baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
        return obj
    }

    private fun <T> newInstance(type: Class<T>): T = try {
        type.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
    } catch (e: NoSuchMethodException) {
        // A model without a no-argument constructor (a Kotlin class whose fields all need values).
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").also { it.isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }
}
