/*
 * Realm table holding one free-form string per KanglnImpl entry.
 */
package com.seltalio.plugin.data.bean

import io.realm.RealmObject

open class KanglnUser : RealmObject() {

    var data: String? = null;
}
