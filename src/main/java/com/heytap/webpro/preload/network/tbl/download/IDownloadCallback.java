package com.heytap.webpro.preload.network.tbl.download;

import androidx.annotation.NonNull;

import java.io.File;

/** Hears the end of a package download. */
public interface IDownloadCallback {
    void onDownloadFail(int errorCode, String errorMsg, Exception e);

    void onDownloadSuccess(@NonNull File file);
}
