package com.heytap.webpro.preload.res.tbl.utils;

import android.content.Context;
import android.os.StatFs;

import com.heytap.basic.utils.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Where offline packages live: the unpacked packages by app id, and the downloaded archives by product and app. */
public final class PreloadResUtils {
    private PreloadResUtils() {
    }

    /** The folder of unpacked packages, ending with a separator ("<files>/webpro_preload/res/"). */
    public static String getCachePath() {
        File dir = new File(AppContextHolder.getContext().getFilesDir(), "webpro_preload" + File.separator + "res");
        return dir.getAbsolutePath() + File.separator;
    }

    public static File getPackageCacheDir(String productCode, int appId) {
        return new File(AppContextHolder.getContext().getFilesDir(),
                "webpro_preload" + File.separator + "package" + File.separator + productCode + File.separator + appId);
    }

    public static File getPackageCacheFile(String productCode, int appId, String version) {
        return new File(getPackageCacheDir(productCode, appId), version + ".zip");
    }

    public static boolean isDirectoryExists(String path) {
        File dir = new File(path);
        return dir.isDirectory() && dir.list() != null && dir.list().length > 0;
    }

    /** Whether the app's storage has room for twice size bytes (archive and its unpacked files). */
    public static boolean isDoubleSize(Context context, long size) {
        StatFs stat = new StatFs(context.getFilesDir().getAbsolutePath());
        return stat.getAvailableBytes() >= size * 2;
    }

    /** Unpacks the archive into dirPath; entries that would land outside it are refused. */
    public static boolean upZip2Dir(String zipPath, String dirPath) throws IOException {
        File dest = new File(dirPath);
        if (!dest.exists() && !dest.mkdirs()) {
            return false;
        }
        String destCanonical = dest.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(destCanonical)) {
                    throw new IOException("illegal entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
            }
        }
        return true;
    }
}
