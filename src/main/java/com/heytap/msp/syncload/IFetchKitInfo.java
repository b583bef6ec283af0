package com.heytap.msp.syncload;

import com.heytap.msp.syncload.base.KitInfo;

/**
 * Receives the answer of KitSyncSdk.fetchKitInfo: a result code (BaseErrorCode) and the kit's info, null when there is
 * none. The in-process side of IRemoteFetchKitInfo.
 */
public interface IFetchKitInfo {
    void callback(int code, KitInfo kitInfo);
}
