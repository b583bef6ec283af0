package core

import cloudconfig.annotation.CloudConfig

/**
 * Tells the config code and type of a config service interface.
 */
interface ConfigParser {
    fun configInfo(service: Class<*>): Pair<String, Int>

    companion object {
        /** Reads [CloudConfig] on the interface; without it the code is empty and the type 1. */
        val default: ConfigParser = object : ConfigParser {
            override fun configInfo(service: Class<*>): Pair<String, Int> {
                val annotation = service.getAnnotation(CloudConfig::class.java)
                return (annotation?.configCode ?: "") to (annotation?.type?.takeIf { it > 0 } ?: 1)
            }
        }

        fun defaultParser(): ConfigParser = default
    }
}
