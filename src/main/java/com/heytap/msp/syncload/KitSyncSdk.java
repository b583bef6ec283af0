/*
 * Static entry point that forwards each of its four calls unchanged to KitSyncImpl: permission
 * check, kit info fetch, file download and kit info report. It holds no state, and the
 * IFetchKitInfo and IDownloadKit callbacks are handed on exactly as the caller passes them.
 */
package com.heytap.msp.syncload;

import android.content.Context;

import com.heytap.msp.syncload.base.KitInfo;
import com.heytap.msp.syncload.base.KitRequestInfo;
import com.heytap.msp.syncload.impl.KitSyncImpl;

import java.io.File;

public class KitSyncSdk {

    public static boolean checkPerm(Context context, String permission) {
        return KitSyncImpl.checkPerm(context, permission);
    }

    public static void downloadFile(Context context, KitInfo kitInfo, File file, IDownloadKit iDownloadKit) {
        KitSyncImpl.downloadFile(context, kitInfo, file, iDownloadKit);
    }

    public static void fetchKitInfo(Context context, KitRequestInfo kitRequestInfo, IFetchKitInfo iFetchKitInfo) {
        KitSyncImpl.fetchKitInfo(context, kitRequestInfo, iFetchKitInfo);
    }

    public static void reportKitInfo(Context context, KitInfo kitInfo) {
        KitSyncImpl.reportKitInfo(context, kitInfo);
    }
}
