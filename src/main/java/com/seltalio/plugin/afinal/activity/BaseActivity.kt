/*
 * Base for screens: a subclass names its layout resource, and puts its setup in doCreateEvent.
 */
package com.seltalio.plugin.afinal.activity

import android.app.Activity
import android.os.Bundle

/**
 * Shows the layout of getLayoutId(), then hands over to doCreateEvent.
 */
abstract class BaseActivity : Activity() {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Runs after setContentView, so the layout's views can already be found by id here; the
        // default does nothing.
        doCreateEvent(savedInstanceState)
    }

    open fun doCreateEvent(savedInstanceState: Bundle?) {
    }
}
