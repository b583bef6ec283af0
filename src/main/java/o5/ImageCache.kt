/*
 * Cache queries and clearing operations that every ImageEngine2 must provide, keyed by URL.
 */
package o5

import java.io.File

interface ImageCache {
    fun getCount(): Long
    fun getSize(): Long
    fun remove(url: String?)
    fun isDownloaded(url: String?): Boolean
    fun getCacheFile(url: String?): File?
    fun clearMemory()
    fun clearCache()
}
