package app.tbl.core;

import android.content.Context;

/** Makes a newly installed core the one to load: its files read-only and older cores removed. */
public final class CoreLinker {
    private CoreLinker() {
    }

    public static void link(Context context, String coreDir) {
        FileUtils2.makeDirReadOnly(coreDir);
        java.io.File dir = new java.io.File(coreDir);
        FileUtils2.cleanUnusedCores(EnvUtils.getCoreFilesDir(), dir.getName());
        SdkLog.info("TBLSdk.CoreLinker", "Linked core " + coreDir);
    }
}
