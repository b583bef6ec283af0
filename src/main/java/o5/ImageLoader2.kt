/*
 * Global holder of the active ImageConfig; setting one also initialises its engine with its cache
 * config.
 */
package o5

object ImageLoader2 {

    private var config: ImageConfig? = null

    fun setConfig(config: ImageConfig?) {
        ImageLoader2.config = config
        config?.getImageEngine()?.init(config.getCacheConfig())
    }

    fun getConfig(): ImageConfig? {
        return config
    }
}
