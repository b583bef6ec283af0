package com.oplus.nearx.track.internal.storage

import android.content.ContentProvider

/** Base of the tracker's content providers (event store, balance store): they keep no state of their own to set up. */
abstract class BaseStorageProvider : ContentProvider() {

    override fun onCreate(): Boolean = true
}
