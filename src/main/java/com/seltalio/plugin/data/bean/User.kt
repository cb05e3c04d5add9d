/*
 * Realm table of phone/token pairs written and queried by TokeyImpl.
 */
package com.seltalio.plugin.data.bean

import io.realm.RealmObject

open class User : RealmObject() {

    var phone: String? = null;
    var tokey: String? = null;


}
