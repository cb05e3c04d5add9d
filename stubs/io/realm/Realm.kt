// Stand-in for Realm (io.realm), which cannot run on this JVM: rows are kept in memory, per Realm
// file (the name in the files dir) and per class, with only the members that the plug-in calls.
package io.realm

import android.content.Context
import java.io.File

abstract class RealmObject

class Realm private constructor(private val tables: MutableMap<Class<*>, MutableList<RealmObject>>) {

    fun <T : RealmObject> createObject(clazz: Class<T>): T =
        clazz.getDeclaredConstructor().newInstance().also { table(clazz).add(it) }

    fun <T : RealmObject> where(clazz: Class<T>): RealmQuery<T> = table(clazz).let { RealmQuery(it, it) }

    /**
     * Runs the block directly, unlike Realm, which wraps it in a write transaction and cancels it
     * if the block throws; here any change made before an exception stays.
     */
    fun executeTransaction(transaction: (Realm) -> Unit) = transaction(this)

    /**
     * Does nothing, unlike Realm, where a closed instance can no longer be used.
     */
    fun close() {
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : RealmObject> table(clazz: Class<T>) =
        tables.getOrPut(clazz) { ArrayList() } as MutableList<T>

    companion object {

        private lateinit var context: Context
        private val files = HashMap<String, MutableMap<Class<*>, MutableList<RealmObject>>>()

        @JvmStatic
        fun init(context: Context) {
            this.context = context
        }

        @JvmStatic
        fun getInstance(config: RealmConfiguration) =
            Realm(files.getOrPut(File(context.filesDir, config.name).path) { HashMap() })
    }
}

class RealmConfiguration private constructor(val name: String) {

    class Builder {

        private var name = "default.realm"

        fun name(name: String) = apply { this.name = name }

        fun schemaVersion(version: Long) = this

        fun deleteRealmIfMigrationNeeded() = this

        fun build() = RealmConfiguration(name)
    }
}

class RealmQuery<T : RealmObject>(private val table: MutableList<T>, private val rows: List<T>) {

    fun equalTo(field: String, value: String?) = RealmQuery(table, rows.filter {
        it.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(it) == value
    })

    fun findAll() = RealmResults(table, rows.toList())

    fun findFirst(): T? = rows.firstOrNull()
}

/**
 * The rows found when it was made. last() throws IndexOutOfBoundsException where there are none.
 */
class RealmResults<T : RealmObject>(private val table: MutableList<T>, private val rows: List<T>) {

    fun last(): T = rows[rows.size - 1]

    fun where() = RealmQuery(table, rows)

    fun deleteAllFromRealm() {
        table.removeAll(rows)
    }
}
