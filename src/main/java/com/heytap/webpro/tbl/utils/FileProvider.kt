/*
 * Initializes AppContextHolder from the provider's context at creation, then runs the normal
 * androidx FileProvider setup.
 */
package com.heytap.webpro.tbl.utils

import com.heytap.basic.utils.AppContextHolder

/**
 * 继承androidx.core.content.FileProvider，用于进行一些tbl的初始化操作
 */
class FileProvider : androidx.core.content.FileProvider() {
    override fun onCreate(): Boolean {
        // The context is nullable; when it is null, initialization is skipped but setup still
        // runs.
        context?.let {
            AppContextHolder.init(it)
        }
        return super.onCreate()
    }
}
