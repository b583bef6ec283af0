/*
 * Builds the content URI of the common track provider from the app's package name; it is computed
 * once, when the companion is first used.
 */
package track.provider

import android.net.Uri
import com.oplus.nearx.track.internal.common.content.AppContextHolder

class TrackCommonUris {

    companion object {
        private val packageName = AppContextHolder.instance.getContext().packageName

        private val trackAuthority = "$packageName.Track.TrackCommonProvider"

        private val trackUri: Uri = Uri.parse("content://$trackAuthority")

        fun getTrackUri(): Uri {
            return trackUri
        }
    }
}
