/*
 * Builds a KeyStore of the given type and loads it with no input stream, which must happen before
 * the store can be read.
 */
package com.heytap.mall.helper.security.keystore

import java.security.KeyStore
import javax.security.auth.x500.X500Principal

private val x500Principal by lazy {
    X500Principal("CN=Duke, OU=JavaSoft, O=Sun Microsystems, C=US")
}

fun loadKeyStore(type: String): KeyStore = KeyStore.getInstance(type).apply {
    load(null)
}
