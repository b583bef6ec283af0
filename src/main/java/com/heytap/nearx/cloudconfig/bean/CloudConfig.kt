package com.heytap.nearx.cloudconfig.bean

/** One config of a product as stored or downloaded: its id, type and version. */
data class CloudConfig(val configId: String, val type: Int, val version: Int)
