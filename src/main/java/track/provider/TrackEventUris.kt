/*
 * Builds content URIs for the track and auto-track event providers, whose authorities come from
 * the app's package name. They are computed once, when the companion is first used, so the context
 * holder must already be set.
 */
package track.provider

import android.net.Uri
import com.oplus.nearx.track.internal.common.content.AppContextHolder

class TrackEventUris {

    companion object {
        private val packageName = AppContextHolder.instance.getContext().packageName

        private val trackAuthority = "$packageName.Track.TrackEventProvider"

        private val autoTrackAuthority = "$packageName.Track.AutoTrackEventProvider"

        private val trackUri: Uri = Uri.parse("content://$trackAuthority")

        private val autoTrackUri: Uri = Uri.parse("content://$autoTrackAuthority")

        fun getTrackUri(): Uri {
            return trackUri
        }

        fun getAutoTrackUri(): Uri {
            return autoTrackUri
        }
    }
}
