/*
 * Provides a test screen that drives its own TokeyImpl directly: one view stores a fixed
 * phone/token pair, one toasts the newest token, and one deletes every stored pair.
 */
package com.seltalio.plugin.data

import android.os.Bundle
import android.widget.TextView

import com.seltalio.plugin.afinal.activity.BaseActivity
import com.seltalio.plugin.afinal.alert.EToast
import com.seltalio.plugin.data.impl.TokeyImpl

class MainActivity : BaseActivity() {


    var tokeyImpl: TokeyImpl? = null
    override fun getLayoutId() = R.layout.activity_main

    override fun doCreateEvent(savedInstanceState: Bundle?) {
        super.doCreateEvent(savedInstanceState)
        // Created before the listeners are attached, so the !! calls inside them do not see null.
        tokeyImpl = TokeyImpl()
        findViewById<TextView>(R.id.query).setOnClickListener {

            tokeyImpl!!.putTokey("1", "测试1")

        }
        findViewById<TextView>(R.id.write).setOnClickListener {

            EToast.showToast(tokeyImpl!!.getLastTokey())

        }
        findViewById<TextView>(R.id.detelt).setOnClickListener {

            tokeyImpl!!.deleteTokey()
        }

    }
}
