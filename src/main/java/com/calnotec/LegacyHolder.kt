/*
 * Holds one deprecated, process-wide AcResponseStore reference, null until assigned.
 */
package com.calnotec

class LegacyHolder {
    companion object {
        @Deprecated("")
        @JvmField
        var cachedConfig: AcResponseStore? = null
    }
}
