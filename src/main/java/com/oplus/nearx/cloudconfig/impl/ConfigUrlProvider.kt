/*
 * Serves the URL passed at construction as the config update URL on every read; attaching to a
 * controller changes nothing.
 */
package com.oplus.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import cloudconfig.core.AreaHostProvider

/**
 * Supplies a fixed config update URL.
 */
internal class ConfigUrlProvider(private val configUrl: String) : AreaHostProvider {

    override val configUpdateUrl: String get() = configUrl

    override fun onAttach(cloudConfig: CloudConfigCtrl) = Unit
}
