/*
 * Wraps a string callback as a ModuleConfig? consumer and passes config.toString(), which gives
 * "null" for a null config.
 */
package com.heytap.nearx.track.internal.common

import com.heytap.nearx.track.internal.storage.data.ModuleConfig

internal class TestOnlyUtilTrackContextConfigCallback(private val callback: (String) -> Unit) :
    (ModuleConfig?) -> Unit {
    override fun invoke(config: ModuleConfig?) {
        callback(config.toString())
    }

}
