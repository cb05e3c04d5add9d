/*
 * Realm table of strings shared by UserImpl and DownloadImpl.
 */
package com.seltalio.plugin.data.bean

import io.realm.RealmObject

open class UserPersonal : RealmObject() {

    var data: String? = null;
}
