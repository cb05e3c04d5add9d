/*
 * Serves the Tokey binder by storing phone/token pairs as User rows in eyoung.realm and answering
 * lookups by phone or by the newest row. Each public call opens the realm, does one step through
 * the realm field and closes it. All of this runs under the instance lock, so calls cannot
 * interleave on that field. Writes only append, so one phone can have many rows.
 */
package com.seltalio.plugin.data.impl

import com.seltalio.plugin.data.Tokey
import com.seltalio.plugin.data.bean.User

import io.realm.Realm
import io.realm.RealmConfiguration

class TokeyImpl : Tokey.Stub() {


    var realm: Realm? = null;

    @Synchronized
    override fun deleteTokey() {
        buildDB()
        delete()
        closeDB()
    }

    @Synchronized
    override fun getLastPhone(): String {
        buildDB()
        val data = findDBphone()
        closeDB()
        return data
    }

    @Synchronized
    override fun putTokey(phone: String?, tokey: String?) {

        buildDB()
        upDataDB(phone, tokey);
        closeDB()

    }

    @Synchronized
    override fun getTokey(phone: String?): String {
        buildDB()
        val data = findDB(phone)
        closeDB()
        return data
    }

    @Synchronized
    override fun getLastTokey(): String {
        buildDB()
        val data = findDB()
        closeDB()
        return data
    }


    fun buildDB() {


        val config = RealmConfiguration.Builder()
                .name("eyoung.realm")
                .schemaVersion(1000)
                .deleteRealmIfMigrationNeeded()
                .build()
        realm = Realm.getInstance(config)
    }

    fun closeDB() {
        realm!!.close()
    }

    fun upDataDB(phone: String?, tokey: String?) {

        realm!!.executeTransaction {


            realm!!.createObject(User::class.java).apply {
                this.phone = phone
                this.tokey = tokey;

            }

        }
    }

    fun findDB(): String {

        val user = realm!!.where(User::class.java).findAll()

        var s = "";
        try {
            // Takes the last element of the unsorted results; on an empty table this throws, and s
            // stays empty.
            s = user!!.last()!!.tokey.toString()
        } catch (e: IndexOutOfBoundsException) {
        }
        return s

    }

    fun findDBphone(): String {

        val user = realm!!.where(User::class.java).findAll()

        var s = "";
        try {
            s = user!!.last()!!.phone.toString()
        } catch (e: IndexOutOfBoundsException) {
        }
        return s

    }

    fun findDB(phone: String?): String {

        val user = realm!!.where(User::class.java).findAll()

        var s = "";
        try {
            // Filters the results by exact phone and takes the first match. With several rows for
            // one phone this need not be the newest, and when nothing matches the empty string is
            // kept.
            user!!.where().equalTo("phone", phone)!!.findFirst()?.let { s = it.tokey.toString() }
        } catch (e: IndexOutOfBoundsException) {
        }
        return s

    }

    fun delete() {

        val obj = realm!!.where(User::class.java).findAll()
        // Removes every User row, whatever its phone.
        realm!!.executeTransaction { obj.deleteAllFromRealm() }


    }

}
