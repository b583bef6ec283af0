/*
 * Answers whether network access is allowed, asking an installed checker and allowing access when
 * none is set.
 */
package com.heytap.common.util

class NetAccessPolicy {

    interface NetAccessChecker {
        fun canAccessNet(): Boolean
    }

    companion object {
        private var checker: NetAccessChecker? = null

        fun canAccessNet(): Boolean {
            return checker?.canAccessNet() ?: true
        }
    }
}
