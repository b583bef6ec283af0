package com.platform.usercenter.sdk.verifysystembasic.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.platform.usercenter.tools.log.UCLogUtil

/** Base of the verify SDK's fragments: logs their creation. */
open class BaseFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UCLogUtil.i(javaClass.simpleName, "onCreate")
    }
}
