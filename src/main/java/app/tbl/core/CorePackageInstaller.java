package app.tbl.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Installs a downloaded core package: a zip (apk) is extracted, anything else copied as is. */
public final class CorePackageInstaller {
    private CorePackageInstaller() {
    }

    public static boolean isZipPackage(String path) {
        try (InputStream is = new FileInputStream(path)) {
            byte[] head = new byte[4];
            return is.read(head) == 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4;
        } catch (IOException e) {
            return false;
        }
    }

    /** Takes the core files (assets/<name>, or lib/<abi>/lib<name>.so) out of the package. */
    public static boolean extractPackage(String apkPath, String destDir) {
        FileUtils2.ensureDir(destDir);
        try (ZipFile zip = new ZipFile(apkPath)) {
            for (String name : CoreFileNames.CORE_FILES) {
                ZipEntry entry = zip.getEntry("assets/" + name);
                if (entry == null) {
                    String lib = FileUtils2.toLibFileName(name);
                    Enumeration<? extends ZipEntry> entries = zip.entries();
                    while (entries.hasMoreElements() && entry == null) {
                        ZipEntry e = entries.nextElement();
                        if (e.getName().startsWith("lib/") && e.getName().endsWith("/" + lib)) {
                            entry = e;
                        }
                    }
                }
                if (entry == null) {
                    SdkLog.error("TBLSdk.Initializer", name + " not in package");
                    return false;
                }
                FileUtils2.copyStream(zip.getInputStream(entry), new File(destDir, name));
            }
            return true;
        } catch (IOException e) {
            SdkLog.error("TBLSdk.Initializer", "extractPackage failed: " + e);
            return false;
        }
    }

    public static boolean copyFiles(String path, String destDir) {
        FileUtils2.ensureDir(destDir);
        try {
            File src = new File(path);
            FileUtils2.copyStream(new FileInputStream(src), new File(destDir, src.getName()));
            return true;
        } catch (IOException e) {
            SdkLog.error("TBLSdk.Initializer", "copyFiles failed: " + e);
            return false;
        }
    }
}
