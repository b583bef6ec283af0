package app.tbl.core;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a TBL core package into the temp core dir, one download at a time, and tells the listener the steps. */
public final class CoreManager {

    public interface DownloadListener {
        void onStarted();

        void onProgress(int progress);

        void onFailed(int errCode, int extraCode);

        void onUriReceived(Uri uri);

        void onStageDone();
    }

    private static volatile boolean sDownloading;
    private static volatile boolean sInitializing;

    private CoreManager() {
    }

    public static boolean isDownloading() {
        return sDownloading;
    }

    public static boolean isInitializing() {
        return sInitializing;
    }

    public static boolean isInitialized() {
        return EnvUtils.isInitialized();
    }

    public static synchronized void downloadCore(DownloadListener listener, Context context, String url) {
        if (sDownloading) {
            return;
        }
        sDownloading = true;
        new Thread(() -> {
            try {
                listener.onStarted();
                File dir = new File(EnvUtils.getTempCoreDir(context));
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    listener.onFailed(13, 0);
                    return;
                }
                File apk = new File(dir, "tbl_core_download.apk");
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    listener.onFailed(15, code);
                    return;
                }
                long total = conn.getContentLengthLong();
                long read = 0;
                try (InputStream is = conn.getInputStream(); OutputStream os = new FileOutputStream(apk)) {
                    byte[] buf = new byte[64 * 1024];
                    int n;
                    int last = -1;
                    while ((n = is.read(buf)) > 0) {
                        os.write(buf, 0, n);
                        read += n;
                        int progress = total > 0 ? (int) (read * 100 / total) : 0;
                        if (progress != last) {
                            listener.onProgress(progress);
                            last = progress;
                        }
                    }
                } finally {
                    conn.disconnect();
                }
                listener.onStageDone();
                listener.onUriReceived(Uri.fromFile(apk));
            } catch (Exception e) {
                SdkLog.errorWithThrowable("TBLSdk.CoreManager", "download core failed", e);
                listener.onFailed(15, 0);
            } finally {
                sDownloading = false;
            }
        }, "tbl_core_download").start();
    }
}
