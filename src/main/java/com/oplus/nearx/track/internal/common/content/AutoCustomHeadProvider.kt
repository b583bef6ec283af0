package com.oplus.nearx.track.internal.common.content

import org.json.JSONObject

/** Gives the custom header fields an app id adds to its auto-tracked events. */
abstract class AutoCustomHeadProvider {
    abstract fun getAutoCustomHeadValue(): JSONObject
}
