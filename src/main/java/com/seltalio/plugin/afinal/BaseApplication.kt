/*
 * Keeps the running application in a static field so that code with no Context of its own, such as
 * EToast, can reach it.
 */
package com.seltalio.plugin.afinal

import android.app.Application

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {

        /**
         * Calling get() before onCreate has run throws UninitializedPropertyAccessException,
         * because the field is lateinit.
         */
        private lateinit var instance: BaseApplication

        /**
         * The running application, set as soon as its onCreate starts.
         */
        @JvmStatic
        fun get(): BaseApplication = instance
    }
}
