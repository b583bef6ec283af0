/*
 * Maps the ending of a URL to a MIME type for a fixed set of script, stylesheet and image
 * extensions, and gives an empty string for anything else.
 */
package com.heytap.store.web.utils

object MimeTypeUtils {

    /**
     * 根据URL得到mimetype类型

     * @param mimeUrl
     * *
     * @return
     */
    fun getMimeType(mimeUrl: String?): String {
        if (mimeUrl.isNullOrEmpty()) return ""
        var mimeType = ""
        // Matching is a case-sensitive suffix test on the whole string, so a.PNG or a.js?v=1
        // yields an empty type.
        when {
            mimeUrl?.endsWith(".js") == true -> mimeType = "application/x-javascript"
            mimeUrl?.endsWith(".jpeg") == true || mimeUrl?.endsWith(".jpg") == true -> mimeType = "image/jpeg"
            mimeUrl?.endsWith(".tiff") == true -> mimeType = "image/tiff"
            mimeUrl?.endsWith(".css") == true -> mimeType = "text/css"
            mimeUrl?.endsWith(".gif") == true -> mimeType = "image/gif"
            mimeUrl?.endsWith(".png") == true -> mimeType = "image/png"
        }
        return mimeType
    }

}
