package com.oplus.nearx.track.internal.common.content

/** Gives the tracker the client id of the device, where the app has one to give. */
interface ClientInfoProvider {
    fun getClientId(): String?
}
