/*
 * Points the provider-backed event DAO at TrackEventUris.getTrackUri, so every call for this appId
 * goes there.
 */
package app.track.db

import android.content.Context
import android.net.Uri
import track.provider.TrackEventUris

class TrackEventDaoProvider(private val appId: Long, private val context: Context) :
    BaseEventDaoProviderImpl(appId, context) {


    override fun getAuthorityUrl(): Uri {
        return TrackEventUris.getTrackUri()
    }
}
