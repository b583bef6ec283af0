package com.heytap.nearx.track.internal.common

/** Told when the whole app has left the foreground (AppLifeManager). */
interface AppBackgroundListener {
    fun gotoBackground()
}
