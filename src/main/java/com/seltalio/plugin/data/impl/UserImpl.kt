/*
 * Serves the User binder over the UserPersonal Realm table, the same table DownloadImpl writes, so
 * values put through either service are read back by both. Each call opens eyoung.realm, works
 * through the shared realm field and closes it under the instance lock.
 */
package com.seltalio.plugin.data.impl

import com.seltalio.plugin.data.User
import com.seltalio.plugin.data.bean.UserPersonal

import io.realm.Realm
import io.realm.RealmConfiguration

class UserImpl : User.Stub() {


    var realm: Realm? = null;
    @Synchronized
    override fun putUser(data: String?) {
        buildDB()
        upDataDB(data);
        closeDB()
    }

    @Synchronized
    override fun getUser(): String {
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

    fun upDataDB(data: String?) {

        realm!!.executeTransaction {


            realm!!.createObject(UserPersonal::class.java).apply {
              this.data = data;

            }

        }
    }

    fun findDB(): String {

        val user = realm!!.where(UserPersonal::class.java).findAll()
        var s = "";
        try {
            // Example: after putUser("a") and then putUser(null), this returns the text "null"
            // from the newest row.
            s = user!!.last()!!.data.toString()
        } catch (e: IndexOutOfBoundsException) {
        }
        return s
    }


}
