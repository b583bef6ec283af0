package com.heytap.webpro.tbl.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a verification code out of incoming SMS for pages that asked for one: each request (keyed by the asking
 * fragment) names the code length; the first run of exactly that many digits in a new message answers it.
 */
public class SmsCodeHelper {

    public interface OnSmsCodeListener {
        void onSmsCode(int requestCode, String smsCode);
    }

    private static final class Request {
        final int length;
        final OnSmsCodeListener listener;

        Request(int length, OnSmsCodeListener listener) {
            this.length = length;
            this.listener = listener;
        }
    }

    private static SmsCodeHelper sInstance;
    private final Context mContext;
    private final Map<Integer, Request> mRequests = new LinkedHashMap<>();
    private BroadcastReceiver mReceiver;

    private SmsCodeHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized SmsCodeHelper get(Context context) {
        if (sInstance == null) {
            sInstance = new SmsCodeHelper(context);
        }
        return sInstance;
    }

    public synchronized void registerSms(int requestCode, int codeLength, OnSmsCodeListener listener) {
        mRequests.put(requestCode, new Request(codeLength, listener));
        if (mReceiver == null) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onSms(intent);
                }
            };
            mContext.registerReceiver(mReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
        }
    }

    public synchronized void unRegisterSms(int requestCode) {
        mRequests.remove(requestCode);
    }

    public synchronized void destroyReceiver() {
        mRequests.clear();
        if (mReceiver != null) {
            try {
                mContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
            mReceiver = null;
        }
    }

    private void onSms(Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            if (message != null && message.getMessageBody() != null) {
                body.append(message.getMessageBody());
            }
        }
        Map<Integer, Request> requests;
        synchronized (this) {
            requests = new LinkedHashMap<>(mRequests);
        }
        for (Map.Entry<Integer, Request> entry : requests.entrySet()) {
            Matcher m = Pattern.compile("(?<!\\d)\\d{" + entry.getValue().length + "}(?!\\d)").matcher(body);
            if (m.find()) {
                entry.getValue().listener.onSmsCode(entry.getKey(), m.group());
            }
        }
    }
}
