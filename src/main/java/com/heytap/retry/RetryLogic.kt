package com.heytap.retry

/** Request retry rules, as the cloud config last delivered them. */
class RetryLogic {
    companion object {
        /** The latest retry entries from the cloud config; empty until it delivers some. */
        @Volatile
        var cloudRules: List<Any> = emptyList()
            private set

        /** Keeps a copy of the delivered entries; [cloudConfigCtrl] is the config source, when known. */
        fun handleCloudConfig(cloudConfigCtrl: Any?, list: List<Any>) {
            cloudRules = list.toList()
        }
    }
}
