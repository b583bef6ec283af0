/*
 * Maps a config id and version, plus an optional type and suffix, to a file path.
 */
package cloudconfig.core

interface ConfigPaths {
    fun filePath(configId: String, configVersion: Int, configType: Int = 0, endfix: String = ""): String
}
