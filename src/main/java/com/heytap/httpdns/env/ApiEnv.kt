package com.heytap.httpdns.env

/** Which server environment the HTTP DNS SDK talks to. */
enum class ApiEnv {
    RELEASE,
    TEST,
    DEV
}
