/*
 * Unpacks the SDK's core files from an APK into an output directory, either copying them as stored
 * or decoding LZMA-compressed copies in parallel. Both paths look up each name in
 * CoreFileNames.resourceNames in the archive, dex-like names under their lib-file form, then make
 * the directory read-only and rename the dex files back to their own names. Timings and failures
 * go to ErrorReporter under numeric codes.
 */
package app.tbl.core;

import android.os.SystemClock;

import com.oplus.tbl.webview.sdk.TBLJNIUtils;

import app.tbl.report.ErrorReporter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class ResourceDecompressor {
    /**
     * Hard-wired to false.
     */
    public static boolean isSupported() {
        return false;
    }

    private static void reportError(int error) {
        ErrorReporter.report(9, String.valueOf(error));
    }

    /**
     * Copies the compressed stream to dstPath + ".lzma", decodes it natively into dstPath and
     * deletes the temporary file. A nonzero native result is logged, reported with code 1403 and
     * returned as false; an exception removes the temporary file if it exists.
     */
    private static boolean decodeLzmaToFile(InputStream is, String dstPath) {
        File input = null;
        try {
            String srcPath = dstPath + ".lzma";
            input = new File(srcPath);
            FileUtils2.copyStream(is, input);
            int ret = TBLJNIUtils.decodeFile(srcPath, dstPath);
            input.delete();
            if (ret != 0) {
                SdkLog.error("TBLSdk.Decompressor", "Native DecodeFile error: " + ret);
                reportError(1403);
                return false;
            }
            return true;
        } catch (Exception e) {
            if (input != null) {
                if (input.isFile())
                    input.delete();
            }
            SdkLog.error("TBLSdk.Decompressor", "Invoke decodeLzmaToFile exception: " + e.getLocalizedMessage());
            return false;
        }
    }

    private static boolean isNativeLib(String name) {

        return name.endsWith(".so");
    }

    /**
     * One decompression job per archive entry; all jobs share a single ZipFile, each opening its
     * own entry stream.
     */
    private static class DecodeTask implements Callable<Boolean> {

        ZipFile zipFile;

        ZipEntry entry;

        String outputPath;

        DecodeTask(ZipFile zipFile, ZipEntry entry, String outputPath) {
            this.zipFile = zipFile;
            this.entry = entry;
            this.outputPath = outputPath;
        }

        @Override
        public Boolean call() {
            try {
                SdkLog.debug("TBLSdk.Decompressor", "Decompressing " + entry.getName());
                InputStream is = zipFile.getInputStream(entry);
                return decodeLzmaToFile(is, outputPath);
            } catch (IOException e) {
                SdkLog.error("TBLSdk.Decompressor", "decodeLzmaToFile failed: " + e.getLocalizedMessage());
                return Boolean.FALSE;
            }
        }
    }

    /**
     * Names with these suffixes are stored in the archive under the FileUtils2.toLibFileName form
     * of their name.
     */
    private static boolean isDexLike(String name) {
        return name.endsWith(".jar") || name.endsWith(".apk") || name.endsWith(".dex");
    }

    /**
     * Renames each dex file from its lib-file form back to its name in CoreFileNames.dexNames,
     * inside outDir.
     */
    private static void finalizeResources(String outDir) {
        for (String name : CoreFileNames.dexNames) {
            String translated = FileUtils2.toLibFileName(name);
            File source = new File(FileUtils2.joinPath(outDir, translated));
            FileUtils2.renameFile(source, name);
        }
    }

    private static void closeZip(ZipFile zipFile) {
        if (zipFile == null)
            return;
        try {
            zipFile.close();
        } catch (IOException e) {
            SdkLog.error("TBLSdk.Decompressor", "Close zip file failed: " + e);
        }
    }

    /**
     * Copies each resource as stored: native libraries from lib/<abi>/, everything else from
     * assets/. The first missing entry returns false and leaves earlier copies in place. Disk
     * space is checked first, but a low-space report does not stop the extraction. The zip is
     * closed before the directory is made read-only, and again in finally.
     */
    public static boolean extractFromApk(String apkFile, String outDir) {
        SdkLog.debug("TBLSdk.Decompressor", "Extract resource from Apk " + apkFile);
        checkDiskSpace();
        long now = SystemClock.elapsedRealtime();
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkFile);
            for (String res : CoreFileNames.resourceNames) {
                if (isDexLike(res)) {
                    res = FileUtils2.toLibFileName(res);
                }
                ZipEntry zipEntry;
                if (isNativeLib(res)) {
                    String abi = SysUtils.getDeviceAbi();
                    zipEntry = zipFile.getEntry("lib" + File.separator + abi + File.separator + res);
                    // fall back to the 32-bit ABI folder when the 64-bit library is missing
                    if (zipEntry == null && SysUtils.is64BitAbi()) {
                        // Only these two 64-bit ABIs have a fallback; for any other ABI the same
                        // path is simply looked up again.
                        if (abi.equals("arm64-v8a")) {
                            abi = "armeabi-v7a";
                        } else if (abi.equals("x86_64")) {
                            abi = "x86";
                        }
                        zipEntry = zipFile.getEntry("lib" + File.separator + abi + File.separator + res);
                    }
                } else {
                    zipEntry = zipFile.getEntry("assets" + File.separator + res);
                }
                if (zipEntry == null) {
                    SdkLog.error("TBLSdk.Decompressor", res + " not found");
                    return false;
                }
                SdkLog.debug("TBLSdk.Decompressor", "Extracting " + res);
                InputStream is = zipFile.getInputStream(zipEntry);
                File dst = new File(outDir, res);
                FileUtils2.copyStream(is, dst);
            }
            closeZip(zipFile);
            FileUtils2.makeDirReadOnly(outDir);
            finalizeResources(outDir);
            long elapsedTime = SystemClock.elapsedRealtime() - now;
            SdkLog.info("TBLSdk.Decompressor", "Time of extract from apk: " + elapsedTime + " ms");
            ErrorReporter.report(7, String.valueOf(elapsedTime));
            return true;
        } catch (IOException e) {
            SdkLog.error("TBLSdk.Decompressor", "extractResource failed: " + e.getLocalizedMessage());
            return false;
        } finally {
            closeZip(zipFile);
        }
    }

    /**
     * Queues one DecodeTask per resource found under assets/<name>.lzma and runs them on a pool
     * sized by decompressNames; a missing entry is reported with code 1402 before any decoding
     * starts.
     */
    public static boolean decompressFromApk(String apkFile, String outDir) {
        SdkLog.debug("TBLSdk.Decompressor", "Decompress resource from Apk " + apkFile);
        checkDiskSpace();
        long now = SystemClock.elapsedRealtime();
        FileUtils2.ensureDir(outDir);
        List<Callable<Boolean>> tasks = new ArrayList<Callable<Boolean>>(CoreFileNames.decompressNames.length);
        ExecutorService executor = Executors.newFixedThreadPool(CoreFileNames.decompressNames.length);
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkFile);
            for (String res : CoreFileNames.resourceNames) {
                if (isDexLike(res)) {
                    res = FileUtils2.toLibFileName(res);
                }
                ZipEntry zipEntry = zipFile.getEntry("assets" + File.separator + res + ".lzma");
                if (zipEntry == null) {
                    SdkLog.error("TBLSdk.Decompressor", res + " not found");
                    reportError(1402);
                    return false;
                }
                String dst = FileUtils2.joinPath(outDir, res);
                tasks.add(new DecodeTask(zipFile, zipEntry, dst));
            }
            boolean success = true;
            try {
                // invokeAll blocks until every task ends, so success is the AND of all results; an
                // interruption or execution failure returns false without deleting outDir.
                List<Future<Boolean>> futures = executor.invokeAll(tasks);
                for (Future<Boolean> future : futures) {
                    success &= future.get();
                }
            } catch (InterruptedException | RejectedExecutionException | java.util.concurrent.ExecutionException e) {
                SdkLog.error("TBLSdk.Decompressor", "Failed to execute decompression" + e.getLocalizedMessage());
                return false;
            } finally {
                executor.shutdown();
            }
            closeZip(zipFile);
            // Any failed task deletes the whole output directory so no partial set is left behind.
            if (!success) {
                SdkLog.error("TBLSdk.Decompressor", "decompressResource fail");
                FileUtils2.deletePath(outDir);
                return false;
            }
            FileUtils2.makeDirReadOnly(outDir);
            finalizeResources(outDir);
            long elapsedTime = SystemClock.elapsedRealtime() - now;
            SdkLog.info("TBLSdk.Decompressor", "Time of decompress from apk : " + elapsedTime + " ms");
            ErrorReporter.report(6, String.valueOf(elapsedTime));
            return success;
        } catch (IOException e) {
            SdkLog.error("TBLSdk.Decompressor", "decompressResource failed: " + e.getLocalizedMessage());
            return false;
        } finally {
            closeZip(zipFile);
        }
    }

    /**
     * True only when every resource has a .lzma entry under assets; an archive that cannot be
     * opened counts as not compressed.
     */
    public static boolean isResourceCompressed(String apkFile) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkFile);
            for (String res : CoreFileNames.resourceNames) {
                if (isDexLike(res)) {
                    res = FileUtils2.toLibFileName(res);
                }
                ZipEntry zipEntry = zipFile.getEntry("assets" + File.separator + res + ".lzma");
                if (zipEntry == null) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            SdkLog.error("TBLSdk.Decompressor", "check compress failed: " + e.getLocalizedMessage());
            return false;
        } finally {
            closeZip(zipFile);
        }
    }

    /**
     * Reports code 1401 when free space is known (not -1) and below the threshold, but never stops
     * the caller.
     */
    private static void checkDiskSpace() {
        long free = SysUtils.getFreeDiskSize();
        long threshold = 0x6400000;
        if (free != -1 && free < threshold) {
            SdkLog.error("TBLSdk.Decompressor", "No enough space left on device!");
            reportError(1401);
        }
    }

}
