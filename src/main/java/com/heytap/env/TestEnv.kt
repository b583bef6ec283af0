package com.heytap.env

import baseurl.BaseUrlProvider
import java.io.InputStream

/** The test environment of the heytap cloud config SDK (used when the instance is debuggable). */
object TestEnv {
    /** No separate test key ships with the app: test configs are verified with the release key. */
    fun cloudConfigSignatureKey(): String =
        "3059301306072a8648ce3d020106082a8648ce3d0301070342000458cb8f2f16eb356643b9bc7b7251091dc62d40bebe6daedc0572f93faaeeaa30d0972756dae4e181a450e195e3c41aecdafdcb9bfef9739427edeb5eec8d39da"

    /** The test config server: the app's own gateway setting. */
    fun cloudConfigUrl(): String = BaseUrlProvider.instance.baseUrl()

    /** A built-in config resource of the test environment, or null when the app ships none. */
    fun cloudConfigResource(fileName: String): InputStream? =
        TestEnv::class.java.classLoader?.getResourceAsStream(fileName)
}
