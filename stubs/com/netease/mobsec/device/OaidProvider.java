// Stand-in for the NetEase device-risk SDK (com.netease.mobsec): a service that can't be had; only the members this app calls.
package com.netease.mobsec.device;

import android.content.Context;

/** Plain stand-in: no vendor OAID service can be reached here, so there is no OAID (null). */
public class OaidProvider {
    public static String fetchOaid(Context context) {
        return null;
    }
}
