// Stand-in for the MSP kit-sync engine (msp syncload impl): not in the tree and not served by Maven Central. The real
// engine fetches, downloads and reports kits through the MSP service app's binder service (IRemoteFetchKitInfo,
// IRemoteDownloadKit), which can't be had here: it reports no kit (BaseErrorCode.ERROR_CAN_NOT_BIND_SERVICE, no
// KitInfo). Only the members KitSyncSdk calls.
package com.heytap.msp.syncload.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import com.heytap.msp.result.BaseErrorCode;
import com.heytap.msp.syncload.IDownloadKit;
import com.heytap.msp.syncload.IFetchKitInfo;
import com.heytap.msp.syncload.base.KitInfo;
import com.heytap.msp.syncload.base.KitRequestInfo;

import java.io.File;

public class KitSyncImpl {

    public static boolean checkPerm(Context context, String permission) {
        return context != null && permission != null
                && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void downloadFile(Context context, KitInfo kitInfo, File file, IDownloadKit iDownloadKit) {
        if (iDownloadKit != null) {
            iDownloadKit.callback(BaseErrorCode.ERROR_CAN_NOT_BIND_SERVICE, null);
        }
    }

    public static void fetchKitInfo(Context context, KitRequestInfo kitRequestInfo, IFetchKitInfo iFetchKitInfo) {
        if (iFetchKitInfo != null) {
            iFetchKitInfo.callback(BaseErrorCode.ERROR_CAN_NOT_BIND_SERVICE, null);
        }
    }

    /** Nothing to report to. */
    public static void reportKitInfo(Context context, KitInfo kitInfo) {
    }
}
