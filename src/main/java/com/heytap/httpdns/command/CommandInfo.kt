package com.heytap.httpdns.command

/**
 * Command container parsed from GSLB headers.
 */
data class CommandInfo(
    val cmd: Int,
    val version: Long,
    val args: List<String>?
)
