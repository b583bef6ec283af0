/*
 * Recovers two stored strings at call time by passing each one, with key 8, through
 * XORUtils.encrypt.
 */
package com.heytap.store.base.core.util

import com.platform.usercenter.tools.algorithm.XORUtils

object CommonXor8Provider {
    /**
     * Key shared by both getters.
     */
    const val XOR_encrypt_K = 8
    const val PKGNAME_ONE_PLUS_IN_XOR_8 = "&gfmxd}{&af"
    const val PKGNAME_ONE_PLUS_COM_XOR_8 = "&gfmxd}{&kge"

    fun getOnePlusInText(): String {
        return XORUtils.encrypt(PKGNAME_ONE_PLUS_IN_XOR_8, XOR_encrypt_K)
    }

    fun getOnePlusComText(): String {
        return XORUtils.encrypt(PKGNAME_ONE_PLUS_COM_XOR_8, XOR_encrypt_K)
    }
}
