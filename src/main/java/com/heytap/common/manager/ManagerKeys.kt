package com.heytap.common.manager

/** Names shared by the network SDK's managers. */
object ManagerKeys {
    /** The carrier used when the device reports none. */
    const val DEFAULT_CARRIER_NAME = "default"

    fun defaultCarrier(): String = DEFAULT_CARRIER_NAME
}
