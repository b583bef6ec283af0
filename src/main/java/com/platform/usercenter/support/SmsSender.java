package com.platform.usercenter.support;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

/**
 * Sends the one-key log-in's up-link SMS (the rand code to the server's number) from a chosen SIM
 * slot and reports the outcome once per send: sent, failed (with the radio's result code) or
 * cancelled (nothing to send).
 */
public class SmsSender {

    /** The outcome of one send. */
    public interface SendCallback {
        void onCancle();

        void onFail(int errorType);

        void onSuccess();
    }

    private final Context context;
    private final SendCallback callback;
    private final String action;
    private BroadcastReceiver receiver;

    public SmsSender(Context context, SendCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.action = this.context.getPackageName() + ".usercenter.SMS_SENT";
    }

    /** Sends content to number from the SIM in slotIndex (a retry replaces a send still waiting). */
    public void send(boolean isRetry, int slotIndex, String number, String content) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(content)) {
            callback.onCancle();
            return;
        }
        if (isRetry) {
            unregister();
        }
        register();
        Intent sent = new Intent(action).setPackage(context.getPackageName());
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, sent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            smsManager(slotIndex).sendTextMessage(number, null, content, pi, null);
        } catch (RuntimeException e) {
            unregister();
            callback.onFail(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
        }
    }

    private SmsManager smsManager(int slotIndex) {
        SmsManager base = context.getSystemService(SmsManager.class);
        try {
            SubscriptionManager sm = context.getSystemService(SubscriptionManager.class);
            SubscriptionInfo info = sm == null ? null : sm.getActiveSubscriptionInfoForSimSlotIndex(slotIndex);
            if (info != null) {
                return base != null ? base.createForSubscriptionId(info.getSubscriptionId())
                        : SmsManager.getSmsManagerForSubscriptionId(info.getSubscriptionId());
            }
        } catch (SecurityException ignored) {
            // without READ_PHONE_STATE the default SIM sends
        }
        return base != null ? base : SmsManager.getDefault();
    }

    private void register() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int code = getResultCode();
                unregister();
                if (code == Activity.RESULT_OK) {
                    callback.onSuccess();
                } else {
                    callback.onFail(code);
                }
            }
        };
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private void unregister() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // already gone
            }
            receiver = null;
        }
    }

    /** Ends the current send (the callback has its result): stops waiting for the radio. */
    public void finishSend() {
        unregister();
    }

    /** Stops waiting for a result; no callback comes after this. */
    public void destroy() {
        unregister();
    }
}
