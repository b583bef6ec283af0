/*
 * Supplies a whole byte array on demand, and reading may throw IOException.
 */
package cloudconfig.core

import java.io.IOException

interface ByteSource {
    @Throws(IOException::class)
    fun sourceBytes(): ByteArray
}
