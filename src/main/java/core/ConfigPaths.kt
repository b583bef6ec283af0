package core

/** Where the files of a config live: [state] is the config type (1 database, 2 file, 3 plugin), [fileName] a temporary file's suffix. */
interface ConfigPaths {
    fun path(configCode: String, version: Int, state: Int = 0, fileName: String = ""): String

    companion object {
        fun pathOf(paths: ConfigPaths, configId: String, version: Int, type: Int): String = paths.path(configId, version, type)
    }
}
