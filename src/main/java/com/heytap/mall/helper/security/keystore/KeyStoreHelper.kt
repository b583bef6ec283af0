/*
 * Shares one AndroidKeyStore instance, which is created and loaded through loadKeyStore the first
 * time it is used.
 */
package com.heytap.mall.helper.security.keystore

import java.security.KeyStore

object KeyStoreHelper {

    val keyStore: KeyStore by lazy {
        loadKeyStore("AndroidKeyStore")
    }
}
