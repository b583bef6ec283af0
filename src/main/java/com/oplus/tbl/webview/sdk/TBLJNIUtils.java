package com.oplus.tbl.webview.sdk;

import java.io.File;

/**
 * Native helpers of the TBL core, in its native library (libtbl_webview.so, loaded from the installed core):
 * decodeFile decodes an LZMA file into another (0 on success), checkSignature checks a core package's signature.
 */
public final class TBLJNIUtils {
    private static boolean sLoaded;

    private TBLJNIUtils() {
    }

    private static synchronized boolean load() {
        if (!sLoaded) {
            try {
                String lib = app.tbl.core.FileUtils2.joinPath(app.tbl.core.EnvUtils.getCoreDir(), "libtbl_webview.so");
                if (new File(lib).isFile()) {
                    System.load(lib);
                    sLoaded = true;
                }
            } catch (UnsatisfiedLinkError | SecurityException ignored) {
                sLoaded = false;
            }
        }
        return sLoaded;
    }

    /** Decodes srcPath into dstPath; -1 when the core's native library isn't there. */
    public static int decodeFile(String srcPath, String dstPath) {
        return load() ? nativeDecodeFile(srcPath, dstPath) : -1;
    }

    /** Whether the package at path carries the engine's signature; false when it can't be checked. */
    public static boolean checkSignature(String path) {
        return load() && nativeCheckSignature(path);
    }

    private static native int nativeDecodeFile(String srcPath, String dstPath);

    private static native boolean nativeCheckSignature(String path);
}
