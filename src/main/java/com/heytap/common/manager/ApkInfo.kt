package com.heytap.common.manager

/** The app's package name and version name, as the network SDK's statistics report them. */
class ApkInfo(val packageName: String, val versionName: String)
