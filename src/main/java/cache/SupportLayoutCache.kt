package cache

import com.heytap.store.support.api.response.SupportLayoutResponse

/**
 * Last support page layout received from the server, shown first the next time the page opens
 * while the fresh request is running. Held for the life of the process.
 */
object SupportLayoutCache {

    @Volatile
    private var layout: SupportLayoutResponse? = null

    fun get(): SupportLayoutResponse? = layout

    fun set(response: SupportLayoutResponse) {
        layout = response
    }
}
