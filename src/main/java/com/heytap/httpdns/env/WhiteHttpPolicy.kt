package com.heytap.httpdns.env

import java.util.concurrent.CopyOnWriteArraySet

/** Hosts the DNS servers may be reached on over plain http (the server hosts learned so far). */
object WhiteHttpPolicy {
    private val hosts = CopyOnWriteArraySet<String>()

    fun addAll(list: List<String>) {
        hosts.addAll(list)
    }
}
