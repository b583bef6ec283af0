// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members the host app calls.
package com.zenvotra.tradeinsdk.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zenvotra.tradeinsdk.core.ApiClient;

/** The SDK's entry for the host app: whether its device test may run, and this device's trade-in price. */
public final class Laku6TradeIn {

    /** Answer of the price test: the trade-in server's JSON (max_price, model_display_name) or its error. */
    public abstract static class v implements ApiClient.ApiCallback {
    }

    private static Laku6TradeIn instance;
    private final Context context;

    private Laku6TradeIn(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Laku6TradeIn getInstance(Context context) {
        if (instance == null) instance = new Laku6TradeIn(context);
        return instance;
    }

    /** True when the camera and storage permissions that the device test uses are granted. */
    public boolean permissionGranted() {
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** The price test: asks the trade-in server for this device's price range. */
    public void M(v callback) {
        ApiClient.getInstance(context).getPriceRange(callback);
    }
}
