package com.heytap.mall.viewmodel

/** The image URL to request for a module's media URL: the URL itself, none when it is blank. */
fun getRequestImageUrl(url: String?): String? = url?.takeIf { it.isNotBlank() }
