/*
 * Holds disk cache settings (a size, a directory name and a directory path) built through a fluent
 * Builder and handed to the engine's init via ImageConfig.
 */
package o5

/**
 * The protected constructor copies the builder's values once, so changing the builder after
 * build() does not alter an existing config.
 */
open class DiskCacheConfig protected constructor(builder: Builder) {
    private val size: Long
    private val directoryName: String
    private val directoryPath: String

    init {
        size = builder.getSize()
        directoryName = builder.getDirectoryName()
        directoryPath = builder.getDirectoryPath()
    }

    class Builder {
        private var size: Long = 0
        private var directoryName: String = ""
        private var directoryPath: String = ""
        fun getSize(): Long {
            return size
        }

        /**
         * Each setter returns this, so calls chain, as in
         * Builder().setSize(n).setDirectoryName(d).build().
         */
        fun setSize(size: Long): Builder {
            this.size = size
            return this
        }

        fun getDirectoryName(): String {
            return directoryName
        }

        fun setDirectoryName(directoryName: String): Builder {
            this.directoryName = directoryName
            return this
        }

        fun getDirectoryPath(): String {
            return directoryPath
        }

        fun setDirectoryPath(directoryPath: String): Builder {
            this.directoryPath = directoryPath
            return this
        }

        fun build(): DiskCacheConfig {
            return DiskCacheConfig(this)
        }
    }
}
