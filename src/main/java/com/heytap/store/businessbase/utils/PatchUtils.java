/*
 * Loads the native diff-update library and exposes its patch function.
 */
package com.heytap.store.businessbase.utils;

public class PatchUtils {

    static {
        System.loadLibrary("diff-update");
    }

    public static native int patch(String oldPath, String newPath, String patchFile);
}
