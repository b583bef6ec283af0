package com.heytap.webpro.preload.network.tbl.download;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.heytap.webpro.preload.network.tbl.core.BaseHttpRepository;
import com.heytap.webpro.preload.tbl.api.http.IHttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Downloads a url into a file through the preload http engine. */
public class DownloadRepository extends BaseHttpRepository {

    @WorkerThread
    public void download(@NonNull String url, @NonNull String path, @NonNull IDownloadCallback callback) {
        File file = new File(path);
        try (IHttpResponse response = httpGet(url, null)) {
            if (!response.isSuccessful()) {
                callback.onDownloadFail(response.statusCode(), response.statusMessage(), null);
                return;
            }
            try (InputStream in = response.bodyStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            callback.onDownloadSuccess(file);
        } catch (Exception e) {
            file.delete();
            callback.onDownloadFail(60001, "download failed", e);
        }
    }
}
