/*
 * Derives a MIME type from a URL by taking the extension of its last path segment and looking it
 * up in MimeTypeMap.
 */
package com.platform.usercenter.mws.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class UwsMimeTypeMapUtils {

    public static String getFileExtensionFromUrl(String url) {
        // Lowercasing first makes the extension lowercase, e.g. File.PDF gives pdf.
        url = url.toLowerCase();
        if (!TextUtils.isEmpty(url)) {
            int fragment = url.lastIndexOf('#');
            if (fragment > 0) {
                url = url.substring(0, fragment);
            }
            int query = url.lastIndexOf('?');
            if (query > 0) {
                url = url.substring(0, query);
            }
            int filenamePos = url.lastIndexOf('/');
            String filename =
                    0 <= filenamePos ? url.substring(filenamePos + 1) : url;
            if (!filename.isEmpty()) {
                int dotPos = filename.lastIndexOf('.');
                if (0 <= dotPos) {
                    return filename.substring(dotPos + 1);
                }
            }
        }
        return "";
    }


    public static String getMimeTypeFromExtension(String extension) {
        // MimeTypeMap returns null when no type is mapped to the extension.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public static String getMimeTypeFromUrl(String url) {
        return getMimeTypeFromExtension(getFileExtensionFromUrl(url));
    }
}
