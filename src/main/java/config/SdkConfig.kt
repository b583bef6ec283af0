/*
 * Immutable configuration that is only created through its Builder. The Builder's chained setters
 * store the option config and the offline-data flag and return the same Builder. build hands the
 * Builder to the private secondary constructor, which copies those values into the primary
 * constructor.
 */
package config

class SdkConfig private constructor(
    val appId: String,
    val channel: String?,
    val isNeedOfflineData: Boolean,
    val optionConfig: RequestConfig?
) {
    /**
     * Values are read once, when build runs, so later changes to the Builder do not reach a config
     * that was already built.
     */
    private constructor(builder: Builder) : this(
        builder.appId,
        builder.channel,
        builder.isNeedOfflineData(), builder.getOptionConfig()
    )

    /**
     * appId is required up front; if no setter is called, there is no option config and the
     * offline-data flag is false.
     */
    class Builder(val appId: String) {
        val channel: String? = null
        private var optionConfig: RequestConfig? = null
        private var needOfflineData: Boolean = false
        fun setOptionConfig(inputOptionConfig: RequestConfig?): Builder {
            optionConfig = inputOptionConfig;
            return this
        }

        fun setNeedOfflineData(isNeed: Boolean): Builder {
            needOfflineData = isNeed
            return this
        }

        // Each call makes a new SdkConfig from the Builder's current state.
        fun build() = SdkConfig(this)
        public fun getOptionConfig(): RequestConfig? = optionConfig
        public fun isNeedOfflineData(): Boolean = needOfflineData
    }
}
