package com.platform.usercenter.sdk.verifysystembasic.utils

/** Constants of the verify SDK's requests. */
object Constant {
    /** The sign key appended to the verify requests' parameters (held out of the source, as the tree's other request beans hold theirs). */
    const val APPCET = "YOUR_APP_SECRET"
}
