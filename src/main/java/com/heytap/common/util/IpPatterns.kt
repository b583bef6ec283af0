package com.heytap.common.util

import java.util.regex.Pattern

/**
 * Address patterns that isIpv4/isIpv6 match a whole string against: a dotted quad of 0..255 parts,
 * and an IPv6 address in full, "::"-compressed or IPv4-suffixed form.
 */
object IpPatterns {
    private const val IPV4 =
        "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)"

    private const val H16 = "[0-9a-fA-F]{1,4}"

    private const val IPV6 = "(" +
        "($H16:){7}$H16|" +
        "($H16:){1,7}:|" +
        "($H16:){1,6}:$H16|" +
        "($H16:){1,5}(:$H16){1,2}|" +
        "($H16:){1,4}(:$H16){1,3}|" +
        "($H16:){1,3}(:$H16){1,4}|" +
        "($H16:){1,2}(:$H16){1,5}|" +
        "$H16:(:$H16){1,6}|" +
        ":((:$H16){1,7}|:)|" +
        "fe80:(:$H16){0,4}%[0-9a-zA-Z]+|" +
        "::([fF]{4}(:0{1,4})?:)?$IPV4|" +
        "($H16:){1,4}:$IPV4" +
        ")"

    @JvmField
    val ipv4Pattern: Pattern = Pattern.compile("^$IPV4$")

    @JvmField
    val ipv6Pattern: Pattern = Pattern.compile("^$IPV6$")
}
