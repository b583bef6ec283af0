package com.heytap.nearx.track

/** Sends the tracker's requests (health checks, uploads); NetworkAdapterHelper gives the default one. */
interface NetworkAdapter {
    fun sendRequest(trackRequest: NetRequest): HttpResponse
}
