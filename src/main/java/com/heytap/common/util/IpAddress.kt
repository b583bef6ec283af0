/*
 * Checks address text against the IpPatterns IPv4 and IPv6 patterns and parses IPv4 text,
 * including shortened forms, into four bytes.
 */
package com.heytap.common.util

fun isIpv4(ip: String?): Boolean {
    if (ip == null) {
        return false
    }
    // Whitespace anywhere is stripped before IPv4 matching, but IPv6 text is matched exactly as
    // given.
    return IpPatterns.ipv4Pattern.matcher(ip.replace("\\s".toRegex(), "")).matches()
}

fun isIpv6(ipAddr: String?): Boolean {
    if (ipAddr == null) {
        return false
    }
    return IpPatterns.ipv6Pattern.matcher(ipAddr).matches()
}

fun isIpAddress(ip: String?): Boolean {
    return isIpv4(ip) || isIpv6(ip)
}

// Accepts the forms a, a.b, a.b.c and a.b.c.d; the last part fills all remaining bytes.
fun toIpv4Bytes(src: String): ByteArray? {
    val maxlen: Int = 15
    val dst = ByteArray(4)

    var c: Char
    val odst = 0
    var octets = 0

    val srcb_length = src.length
    if (srcb_length == 0) {
        return null
    }
    if (srcb_length > maxlen) {
        return null
    }

    var index = 0
    // Holds the value of the part being read; a Long lets a dotless part reach 2^32-1.
    var colonp_index = 0L
    while (index < srcb_length) {
        c = src[index]
        if (c == '.') {
            // A dotted part over 255 or a fourth dot rejects the input, and an empty part, as in
            // "1..2", is stored as 0.
            if (colonp_index < 0L || colonp_index > 255 || octets == 3) {
                return null
            }
            dst[odst + octets++] = (colonp_index and 0xffL).toByte()
            colonp_index = 0L
            ++index
            continue
        }
        val digit = Character.digit(c, 10)
        if (digit < 0) {
            return null
        } else {
            colonp_index = colonp_index * 10 + digit
            ++index
            continue
        }
    }
    // The last part must fit the bytes still free, so with two dots it must be below 2^16, and
    // "10.1.258" becomes 10.1.1.2.
    if (colonp_index >= (1L shl ((4 - octets) * 8)) || colonp_index < 0L)
        return null

    when (octets) {
        0 -> {
            dst[odst + 0] = ((colonp_index shr 24) and 0xffL).toByte()
            dst[odst + 1] = ((colonp_index shr 16) and 0xffL).toByte()
            dst[odst + 2] = ((colonp_index shr 8) and 0xffL).toByte()
            dst[odst + 3] = ((colonp_index shr 0) and 0xffL).toByte()
        }
        1 -> {
            dst[odst + 1] = ((colonp_index shr 16) and 0xffL).toByte()
            dst[odst + 2] = ((colonp_index shr 8) and 0xffL).toByte()
            dst[odst + 3] = ((colonp_index shr 0) and 0xffL).toByte()
        }

        2 -> {
            dst[odst + 2] = ((colonp_index shr 8) and 0xffL).toByte()
            dst[odst + 3] = ((colonp_index shr 0) and 0xffL).toByte()
        }
        3 -> {
            dst[odst + 3] = ((colonp_index shr 0) and 0xffL).toByte()
        }
    }

    return dst
}
