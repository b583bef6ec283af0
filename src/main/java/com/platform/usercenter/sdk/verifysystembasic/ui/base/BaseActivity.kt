package com.platform.usercenter.sdk.verifysystembasic.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.platform.usercenter.tools.log.UCLogUtil

/** Base of the verify SDK's activities: an AppCompat activity that logs its creation and end. */
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UCLogUtil.i(javaClass.simpleName, "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        UCLogUtil.i(javaClass.simpleName, "onDestroy")
    }
}
