/*
 * Sets up Realm when the plugin process starts, then publishes four storage services through
 * RePlugin under fixed names so other plugins can fetch them as binders.
 */
package com.seltalio.plugin.data

import com.seltalio.plugin.afinal.BaseApplication
import com.seltalio.plugin.data.impl.DownloadImpl
import com.seltalio.plugin.data.impl.KanglnImpl
import com.seltalio.plugin.data.impl.TokeyImpl
import com.seltalio.plugin.data.impl.UserImpl
import com.qihoo360.replugin.RePlugin

import io.realm.Realm

class App : BaseApplication() {


    override fun onCreate() {
        super.onCreate()
        // Must run before any registered service is called, because each one opens a Realm
        // instance.
        Realm.init(BaseApplication.get());
        initdata()

    }

    fun initdata() {
        RePlugin.registerPluginBinder("userdata", TokeyImpl())
        RePlugin.registerPluginBinder("userpersonal", UserImpl())
        RePlugin.registerPluginBinder("kangln", KanglnImpl())
        RePlugin.registerPluginBinder("livedown", DownloadImpl())

    }
}
