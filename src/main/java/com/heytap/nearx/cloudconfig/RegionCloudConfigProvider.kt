/*
 * Adds region support to the cloud-config controller. On attach it registers the country-code
 * annotation parser and a dynamic-host entity adapter factory at index 0, then passes the
 * controller to an inner CloudConfigHostProvider, which also supplies every update URL.
 */
package com.heytap.nearx.cloudconfig

import com.heytap.nearx.cloudconfig.impl.CountryCodeHandler
import com.heytap.nearx.cloudconfig.impl.DynamicHostAdapter
import api.ConfigSyncComponent

class RegionCloudConfigProvider : ConfigSyncComponent {

    companion object {
        private val vendorBytes = byteArrayOf(111, 112, 112, 111)
        /**
         * Both system property keys contain the same vendor string, built from vendorBytes.
         */
        val regionPropKey = "persist.sys." + String(vendorBytes) + ".region"
        val regionMarkKey = "ro." + String(vendorBytes) + ".regionmark"
    }

    private val hostProvider = CloudConfigHostProvider()

    override fun onAttach(cloudConfig: CloudConfigCtrl) {
        cloudConfig.registerAnnotationParser(CountryCodeHandler.annotationParser())
        cloudConfig.addEntityAdapterFactory(0, DynamicHostAdapter.getFactory())
        hostProvider.onAttach(cloudConfig)
    }

    override fun getConfigUpdateUrl(): String {
        return hostProvider.getConfigUpdateUrl()
    }
}
