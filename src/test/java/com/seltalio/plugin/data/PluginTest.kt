/*
 * Checks which binder App registers under each name and how each binder stores its rows, then
 * clicks MainActivity's buttons and reads the toasts they raise. Each test fetches the binders by
 * name and wraps them with the AIDL Stub.asInterface. In the same process that call returns the
 * local object, so the calls are made directly and are not parcelled.
 */
package com.seltalio.plugin.data

import android.view.View
import com.qihoo360.replugin.RePlugin
import com.seltalio.plugin.data.impl.DownloadImpl
import com.seltalio.plugin.data.impl.KanglnImpl
import com.seltalio.plugin.data.impl.TokeyImpl
import com.seltalio.plugin.data.impl.UserImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric creates App from the manifest; the binders are fetched from RePlugin as another
 * plug-in fetches them.
 */
@RunWith(RobolectricTestRunner::class)
class PluginTest {

    private fun binder(name: String) = RePlugin.fetchBinder(name)

    @Test
    fun startRegistersEachBinderByName() {
        assertTrue(binder("userdata") is TokeyImpl)
        assertTrue(binder("userpersonal") is UserImpl)
        assertTrue(binder("kangln") is KanglnImpl)
        assertTrue(binder("livedown") is DownloadImpl)
    }

    @Test
    fun userdataGivesFirstTokeyOfPhoneAndLastRow() {
        val userdata = Tokey.Stub.asInterface(binder("userdata"))
        // On an empty store, every getter gives an empty string, not null.
        assertEquals(listOf("", "", ""), listOf(userdata.getTokey("1"), userdata.lastTokey, userdata.lastPhone))
        userdata.putTokey("1", "a")
        userdata.putTokey("2", "b")
        // A second write for phone "1" leaves getTokey("1") at "a", because the first row for a
        // phone wins, while lastTokey and lastPhone come from the last row written, "c" and "1".
        userdata.putTokey("1", "c")
        assertEquals("a", userdata.getTokey("1"))
        assertEquals("b", userdata.getTokey("2"))
        // A phone with no row gives "".
        assertEquals("", userdata.getTokey("3"))
        assertEquals("c", userdata.lastTokey)
        assertEquals("1", userdata.lastPhone)
    }

    @Test
    fun userdataDeleteRemovesEveryRow() {
        val userdata = Tokey.Stub.asInterface(binder("userdata"))
        userdata.putTokey("1", "a")
        userdata.putTokey("2", "b")
        // Removes every row, not only one phone's rows, so lastTokey falls back to "".
        userdata.deleteTokey()
        assertEquals("", userdata.lastTokey)
    }

    @Test
    fun userpersonalAndLivedownShareTheirRows() {
        val userpersonal = User.Stub.asInterface(binder("userpersonal"))
        val livedown = Download.Stub.asInterface(binder("livedown"))
        assertEquals("", userpersonal.user)
        userpersonal.putUser("a")
        // A write made through one name is read through the other, so both names use the same
        // rows.
        assertEquals("a", livedown.user)
        livedown.putUser("b")
        assertEquals("b", userpersonal.user)
    }

    @Test
    fun kanglnKeepsItsOwnRows() {
        val kangln = KanglnUser.Stub.asInterface(binder("kangln"))
        assertEquals("", kangln.user)
        kangln.putUser("k")
        assertEquals("k", kangln.user)
        // Rows written through kangln do not show up under userpersonal.
        assertEquals("", User.Stub.asInterface(binder("userpersonal")).user)
    }

    @Test
    fun screenStoresShowsAndDeletesTokey() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicks the view with the given id, as a user tap would.
        val tap = { id: Int -> activity.findViewById<View>(id).performClick() }
        tap(R.id.query)
        tap(R.id.write)
        // The query button stores a tokey and write shows it, so this toast depends on query being
        // tapped first.
        assertEquals("测试1", ShadowToast.getTextOfLatestToast())
        // After detelt, write finds no tokey and shows an empty toast.
        tap(R.id.detelt)
        tap(R.id.write)
        assertEquals("", ShadowToast.getTextOfLatestToast())
    }
}
