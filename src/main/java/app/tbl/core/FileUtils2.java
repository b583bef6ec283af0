package app.tbl.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Properties;

/** File work of the TBL core environment: paths, copies, version files and the check-info list. */
public final class FileUtils2 {
    private static final String VERSION_FILE = "tbl_core_version";
    private static final String PROPERTIES_FILE = "tbl_core.properties";
    private static volatile int sErrorCode;

    private FileUtils2() {
    }

    public static String joinPath(String dir, String name) {
        return new File(dir, name).getPath();
    }

    /** The name a core file has inside a package's native library folder: lib<name>.so. */
    public static String toLibFileName(String name) {
        return name.startsWith("lib") && name.endsWith(".so") ? name : "lib" + name + ".so";
    }

    public static boolean pathExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean fileExists(String dir, String name) {
        return new File(dir, name).isFile();
    }

    public static long fileLength(String dir, String name) {
        return new File(dir, name).length();
    }

    public static boolean ensureDir(String dir) {
        File f = new File(dir);
        return f.isDirectory() || f.mkdirs();
    }

    public static boolean deleteFile(String path) {
        File f = new File(path);
        return !f.exists() || f.delete();
    }

    public static boolean deleteFileIn(String dir, String name) {
        return deleteFile(joinPath(dir, name));
    }

    /** Deletes a file or a whole directory tree. */
    public static boolean deletePath(String path) {
        return path == null || deleteTree(new File(path));
    }

    private static boolean deleteTree(File f) {
        if (f.isDirectory()) {
            File[] children = f.listFiles();
            if (children != null) {
                for (File c : children) {
                    deleteTree(c);
                }
            }
        }
        return !f.exists() || f.delete();
    }

    public static boolean createFlagFile(String dir, String name) {
        ensureDir(dir);
        try {
            File f = new File(dir, name);
            return f.exists() || f.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean renameFile(File source, String newName) {
        return source.exists() && source.renameTo(new File(source.getParentFile(), newName));
    }

    public static void copyStream(InputStream in, File dst) throws IOException {
        try (InputStream is = in; OutputStream os = new FileOutputStream(dst)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = is.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
    }

    /** Files become read-only so nothing rewrites an installed core. */
    public static void makeDirReadOnly(String dir) {
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File f : files) {
                f.setWritable(false, false);
            }
        }
    }

    /** Removes every version directory under coreFilesDir except the one named keep. */
    public static void cleanUnusedCores(String coreFilesDir, String keep) {
        File[] dirs = new File(coreFilesDir).listFiles(File::isDirectory);
        if (dirs == null) {
            return;
        }
        for (File d : dirs) {
            if (d.getName().matches("\\d+") && !d.getName().equals(keep)) {
                deleteTree(d);
            }
        }
    }

    public static boolean saveVersion(String dir, int version) {
        ensureDir(dir);
        try (FileWriter w = new FileWriter(new File(dir, VERSION_FILE))) {
            w.write(Integer.toString(version));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The saved core version; -1 when the file is missing or unreadable. */
    public static int readSavedVersionCode(String dir) {
        File f = new File(dir, VERSION_FILE);
        if (!f.isFile()) {
            return -1;
        }
        try (BufferedReader r = new BufferedReader(new FileReader(f))) {
            String line = r.readLine();
            return line == null ? -1 : Integer.parseInt(line.trim());
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
    }

    /** The saved core version; 0 when none. */
    public static int getSavedVersion(String dir) {
        return Math.max(0, readSavedVersionCode(dir));
    }

    /**
     * The check-info list of a core: one "name length" pair per line. Null when it can't be read; the reason is
     * then in {@link #getErrorCode()}.
     */
    public static HashMap<String, Long> loadCheckInfo(String path) {
        File f = new File(path);
        if (!f.isFile()) {
            sErrorCode = 501;
            return null;
        }
        HashMap<String, Long> map = new HashMap<>();
        try (BufferedReader r = new BufferedReader(new FileReader(f))) {
            String line;
            while ((line = r.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length == 2) {
                    map.put(parts[0], Long.parseLong(parts[1]));
                }
            }
        } catch (IOException e) {
            sErrorCode = 502;
            return null;
        } catch (NumberFormatException e) {
            sErrorCode = 503;
            return null;
        }
        return map;
    }

    public static int getErrorCode() {
        return sErrorCode;
    }

    private static String readProperty(String dir, String key) {
        Properties p = new Properties();
        try (InputStream is = new FileInputStream(new File(dir, PROPERTIES_FILE))) {
            p.load(is);
        } catch (IOException e) {
            return null;
        }
        return p.getProperty(key);
    }

    /** A property of the running core (its properties file in the core dir). */
    public static String getWebViewClasspath(String key) {
        return readProperty(EnvUtils.getCoreDir(), key);
    }

    /** A property shared by all cores (the properties file in the core files dir). */
    public static String getCoreClasspath(String key) {
        return readProperty(EnvUtils.getCoreFilesDir(), key);
    }
}
