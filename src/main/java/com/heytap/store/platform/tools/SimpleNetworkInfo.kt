/*
 * Holds a network snapshot whose five nullable fields decide equality: two instances are equal
 * only when every field matches, with null matching only null. hashCode mixes the same fields, so
 * equal instances hash alike.
 */
package com.heytap.store.platform.tools

class SimpleNetworkInfo(private val isAvailable: Boolean?, private val isWifi: Boolean?, private val isPortal: Boolean?, private val isAir: Boolean?, private val networkType: NetworkType?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SimpleNetworkInfo) {
            return false
        }
        if (isAvailable != other.isAvailable) {
            return false
        }
        if (isWifi != other.isWifi) {
            return false
        }
        if (isPortal != other.isPortal) {
            return false
        }
        if (isAir != other.isAir) {
            return false
        }
        return networkType == other.networkType
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies by 31 before adding the next field,
        // so field order changes the result.
        var ret = isAvailable?.hashCode() ?: 0
        ret = ret * 31 + (isWifi?.hashCode() ?: 0)
        ret = ret * 31 + (isPortal?.hashCode() ?: 0)
        ret = ret * 31 + (isAir?.hashCode() ?: 0)
        ret = ret * 31 + (networkType?.hashCode() ?: 0)
        return ret
    }

    override fun toString() = "SimpleNetworkInfo{isAvailable=$isAvailable, isWifi=$isWifi, isPortal=$isPortal, isAir=$isAir, type=$networkType}"
}
