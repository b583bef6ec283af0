package com.platform.usercenter.credits.util.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.json.JSONObject;

import app.tbl.core.HostUtils;

/**
 * Hands a web page's pay order to the payment app: the order (JSON from the page) and the user's token
 * go with an intent of PAY_ACTION. Without a payment app (a system app, or one signed like this app) the
 * task fails at once.
 */
public class PayTaskHelper {
    public static final String PAY_ACTION = "com.platform.usercenter.credits.action.PAY";

    /** The version code of the payment app, or -1 when none is installed. */
    public static long getPayApkVersionCode(Context context) {
        ResolveInfo info = resolve(context);
        if (info == null) {
            return -1;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);
            return pi.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static void pay(Context context, String token, JSONObject params, PayTaskCallback callback,
                           PayObserverOperate observerOperate) {
        if (context == null || params == null) {
            callback.onPayTaskReusult(false, null, "no pay order");
            return;
        }
        ResolveInfo info = resolve(context);
        if (info == null || !HostUtils.isHostSigned(context, info.activityInfo.packageName)) {
            callback.onPayTaskReusult(false, params, "no pay app");
            return;
        }
        Intent intent = new Intent(PAY_ACTION);
        intent.setPackage(info.activityInfo.packageName);
        intent.putExtra("token", token);
        intent.putExtra("payParams", params.toString());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            callback.onPayTaskReusult(true, params, "pay started");
        } catch (Exception e) {
            callback.onPayTaskReusult(false, params, String.valueOf(e.getMessage()));
        }
    }

    private static ResolveInfo resolve(Context context) {
        return context.getPackageManager().resolveActivity(new Intent(PAY_ACTION), 0);
    }
}
