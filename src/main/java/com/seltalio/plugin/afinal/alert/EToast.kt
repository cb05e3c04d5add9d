/*
 * Shows a short toast on the application context, so the caller needs no Context, but only once
 * BaseApplication.onCreate has run.
 */
package com.seltalio.plugin.afinal.alert

import android.widget.Toast

import com.seltalio.plugin.afinal.BaseApplication

object EToast {

    @JvmStatic
    fun showToast(text: String?) {
        Toast.makeText(BaseApplication.get(), text, Toast.LENGTH_SHORT).show()
    }
}
