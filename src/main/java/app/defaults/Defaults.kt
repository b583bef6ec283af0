package app.defaults

/**
 * Shared empty-string default, read through a getter each time.
 */
val defaultValue: String
    get() = ""
