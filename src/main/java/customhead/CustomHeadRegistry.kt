package customhead

import com.oplus.nearx.track.internal.common.content.AutoCustomHeadProvider
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/** The custom header of each app id's events, built fresh by its AutoCustomHeadProvider on each request. */
object CustomHeadRegistry {
    private val heads = ConcurrentHashMap<Long, AutoCustomHeadProvider>()

    fun register(appId: Long, logic: AutoCustomHeadProvider) {
        heads[appId] = logic
    }

    fun get(appId: Long): JSONObject? = heads[appId]?.getAutoCustomHeadValue()
}
