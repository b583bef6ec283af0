package com.heytap.store.platform.tools

enum class NetworkType {
    NONE, WIFI, MOBILE, ETHERNET, OTHER
}
