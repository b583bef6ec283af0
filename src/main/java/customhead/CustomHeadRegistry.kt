package customhead

import com.oplus.nearx.track.internal.common.content.ConfigLogic
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/** The custom header of each app id's events, built fresh by its ConfigLogic on each request. */
object CustomHeadRegistry {
    private val heads = ConcurrentHashMap<Long, ConfigLogic>()

    fun register(appId: Long, logic: ConfigLogic) {
        heads[appId] = logic
    }

    fun get(appId: Long): JSONObject? = heads[appId]?.getAutoCustomHeadValue()
}
