package com.heytap.store.platform.share.factory

/**
 * Builds the service that runs one share or sign-in request; a new one per request.
 */
interface ServiceFactory {
    fun newService(): Any
}
