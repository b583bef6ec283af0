package com.platform.usercenter.tools.io;

import android.content.Context;

import java.io.File;

/** File locations of the user-center tools. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The app's cache folder on external storage; null when that storage is not available. */
    public static File getExternalCacheDir(Context context) {
        return context == null ? null : context.getExternalCacheDir();
    }
}
