// Stand-in for the RePlugin plug-in host, which no registry serves: it keeps each binder that a
// plug-in registers under its name and hands it to whoever fetches that name.
package com.qihoo360.replugin

import android.os.IBinder

object RePlugin {

    private val binders = HashMap<String, IBinder>()

    @JvmStatic
    fun registerPluginBinder(name: String, binder: IBinder) {
        binders[name] = binder
    }

    @JvmStatic
    fun fetchBinder(name: String): IBinder? = binders[name]
}
