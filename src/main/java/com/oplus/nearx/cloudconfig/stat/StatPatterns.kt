package com.oplus.nearx.cloudconfig.stat

/** Patterns the cloud config SDK checks addresses with. */
object StatPatterns {
    /** An http or https address with a host. */
    val urlPattern = Regex("^https?://[^\\s/?#]+[^\\s]*$", RegexOption.IGNORE_CASE)
}
