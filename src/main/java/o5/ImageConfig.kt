/*
 * Pairs a disk cache config with an engine; ImageLoader2.setConfig passes one to the other's init.
 */
package o5

open class ImageConfig constructor(
        private var cacheConfig: DiskCacheConfig?,
        private var imageEngine: ImageEngine2
    ) {

    fun getCacheConfig(): DiskCacheConfig? {
        return cacheConfig
    }

    fun getImageEngine(): ImageEngine2 {
        return imageEngine
    }
}
