/*
 * Derives a file extension from a URL by string parsing and looks up its MIME type in Android's
 * MimeTypeMap; getMimeTypeFromUrl chains the two steps.
 */
package com.platform.usercenter.mws.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeTypeMapUtils {

    /**
     * 通过url获取扩展名
     */
    public static String getFileExtensionFromUrl(String url) {
        url = url.toLowerCase();
        if (!TextUtils.isEmpty(url)) {
            int fragment = url.lastIndexOf('#');
            // A '#' or '?' at index 0 is not stripped, since only positions above zero count.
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
        // Empty input, a trailing slash or a name without a dot all give an empty extension.
        return "";
    }



    /**
     * 获取媒体类型映射
     */
    public static String getMimeTypeFromExtension(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(url);
    }

    /**
     * 获取媒体类型映射
     */
    public static String getMimeTypeFromUrl(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtensionFromUrl(url));
    }
}
