package com.heytap.msp.syncload;

import com.heytap.msp.syncload.base.KitInfo;

/**
 * Receives the answer of KitSyncSdk.downloadFile: a result code (BaseErrorCode) and the downloaded kit's info, null
 * when nothing was downloaded. The in-process side of IRemoteDownloadKit.
 */
public interface IDownloadKit {
    void callback(int code, KitInfo kitInfo);
}
