/*
 * Sets up crash reporting through the tracking library. start passes a RecordingHandler to a_2.b.
 * It also gives the default TrackApi instance an AcceptAllFilter, and chains a TrackPackageFilter
 * onto e_2.a. RecordingHandler turns each ExceptionEntity it receives into a tracked event.
 */
package crashreport

import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.a_2
import com.oplus.nearx.track.b_2
import com.oplus.nearx.track.e_2
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil
import com.oplus.nearx.track.internal.utils.TrackParseUtil
import com.oplus.nearx.track.internal.utils.s_2
import exception.ExceptionEntity
import org.json.JSONObject
import properties.KvProperties

/**
 * 上报
 */
object CrashReporter {
    /**
     * Call this once the app context is available, because the last step reads it from
     * AppContextHolder. If there is no default TrackApi instance, the filter step is skipped, and
     * an existing s() value is never replaced.
     */
    fun start() {
        a_2.b(RecordingHandler())

        //设置上报的崩溃拦截器
        TrackApi.z.getDefaultInstanceOrNull()?.apply { if (s() == null) K(AcceptAllFilter()) }

        //上报SDK自身的崩溃
        e_2.a(com.oplus.nearx.track.internal.common.content.AppContextHolder.instance.getContext(), 30388).c(TrackPackageFilter())
    }

    /**
     * 记录崩溃：作为 $app_crash 事件上报
     */
    private class RecordingHandler : a_2() {
        /**
         * Uses the TrackApi instance for the entity's moduleId. TrackParseUtil.e fills the JSON
         * object from the entity before the event is sent with type $preset_event. It logs the
         * exception and always returns true.
         */
        override fun a(entity: ExceptionEntity): Boolean {
            val api = TrackApi.z.getInstance(entity.moduleId)
            val jsonObject = JSONObject()
            TrackParseUtil.e(entity, jsonObject)
            api.trackEvent("\$preset_event", "\$app_crash", jsonObject)
            s_2.b().b("TrackCrash", "recordException----->${entity.exception}")
            return true
        }
    }

    /**
     * Accepts every thread and throwable, gives no KvProperties, and reports PhoneMsgUtil.z() as a
     * string for its module version.
     */
    private class AcceptAllFilter : b_2 {
        override fun getKvProperties(): KvProperties? {
            return null
        }

        override fun getModuleVersion(): String {
            return PhoneMsgUtil.z().toString()
        }

        override fun filter(t: Thread?, e: Throwable?): Boolean {
            return true
        }
    }

    /**
     * Passes a throwable only when the text from s_2.c contains the tracking library's own package
     * prefix, and reports a fixed module version string.
     */
    private class TrackPackageFilter : b_2 {
        override fun getKvProperties(): KvProperties? {
            return null
        }

        override fun getModuleVersion(): String {
            return "3.5.4.1"
        }

        override fun filter(t: Thread, e: Throwable): Boolean {
            return s_2.c(e).contains("com.oplus.nearx.track")
        }
    }
}
