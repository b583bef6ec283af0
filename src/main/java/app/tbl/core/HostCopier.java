package app.tbl.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Copies the core files out of a host app's native library folder into a new core dir and installs it. */
public class HostCopier {
    private final Context mContext;
    private final String mHost;

    public HostCopier(Context context, String host) {
        mContext = context;
        mHost = host;
    }

    public void copy() throws PackageManager.NameNotFoundException, IOException {
        PackageManager pm = mContext.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(mHost, 0);
        PackageInfo pkg = pm.getPackageInfo(mHost, 0);
        String coreDir = EnvUtils.buildCoreDir(pkg.versionCode);
        FileUtils2.deletePath(coreDir);
        FileUtils2.ensureDir(coreDir);
        for (String name : CoreFileNames.CORE_FILES) {
            File src = new File(info.nativeLibraryDir, FileUtils2.toLibFileName(name));
            if (!src.isFile()) {
                throw new IOException("host " + mHost + " lacks " + src.getName());
            }
            FileUtils2.copyStream(new FileInputStream(src), new File(coreDir, name));
        }
        EnvUtils.saveVersionCode(pkg.versionCode);
        CoreLinker.link(mContext, coreDir);
    }
}
