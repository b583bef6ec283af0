package jallatro

object PlaceholderConfig {
    /**
     * This is always an empty string and cannot be reassigned.
     */
    val value: String = ""
}
