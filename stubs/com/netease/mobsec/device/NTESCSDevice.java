// Stand-in for the NetEase device-risk SDK (com.netease.mobsec): a service that can't be had; only the members this app calls.
package com.netease.mobsec.device;

import android.content.Context;

import com.netease.mobsec.xs.network.Result;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * Plain stand-in: there is no risk server, so once initialised it answers every token request
 * with an offline token (code 201) made on the device and kept for the process; before init it
 * answers the error code 1003.
 */
public class NTESCSDevice {

    public interface GetTokenCallback {
        void onResult(Result result);
    }

    private static final NTESCSDevice INSTANCE = new NTESCSDevice();

    /** Filled by DeviceIdFetchTask / OaidFetchTask; the latch (if set) counts each task down. */
    public static volatile String deviceId;
    public static volatile String oaid;
    public static volatile CountDownLatch latch;

    private volatile String appId;
    private volatile String offlineToken;

    public static NTESCSDevice get() {
        return INSTANCE;
    }

    public boolean init(Context context, String appId) {
        return init(context, appId, null, null);
    }

    public boolean init(Context context, String appId, String channel) {
        return init(context, appId, channel, null);
    }

    public boolean init(Context context, String appId, String channel, NTESCSConfig config) {
        if (context == null || appId == null || appId.isEmpty()) {
            return false;
        }
        this.appId = appId;
        return true;
    }

    public Result getToken() {
        if (appId == null) {
            return new Result(1003, null);
        }
        if (offlineToken == null) {
            offlineToken = UUID.randomUUID().toString().replace("-", "");
        }
        return new Result(201, offlineToken);
    }

    public void getToken(GetTokenCallback callback) {
        if (callback != null) {
            callback.onResult(getToken());
        }
    }
}
