package com.heytap.nearx.track

import android.app.Application
import com.heytap.nearx.track.internal.upload.TrackUploadManager

/** What the tracker starts once set up (NearxTrackHelper.initialize): uploading every module when the app goes to the background. */
internal object TrackStarter {
    fun start(application: Application) {
        TrackUploadManager.registerBackgroundListener()
    }
}
