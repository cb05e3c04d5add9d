/*
 * Prints rather than asserts, so a missing registration shows up as null in the output and does
 * not fail the run.
 */
package com.seltalio.plugin.data

import com.qihoo360.replugin.RePlugin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start, with Robolectric as the host: it creates App from the manifest, whose onCreate
 * registers the binders. This opens MainActivity and prints the binder that RePlugin hands out
 * under each name. Run by `mvn test -Dtest=HostStart`; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class HostStart {

    @Test
    fun start() {
        // setup() takes the activity through create, start and resume, after Robolectric has
        // already created the application.
        println("opened " + Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // The same four names that PluginTest checks; a name with no registered binder prints
        // null.
        for (name in listOf("userdata", "userpersonal", "kangln", "livedown")) {
            println(name + ": " + RePlugin.fetchBinder(name))
        }
    }
}
