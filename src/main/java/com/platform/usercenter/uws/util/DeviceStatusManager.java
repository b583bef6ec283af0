package com.platform.usercenter.uws.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hands a page the verification code of an incoming text message: while a page listens, new
 * messages in the inbox (read with the app's SMS permission) are searched for a run of digits of
 * the length the page asked for, and the code goes to that page's listener.
 */
public final class DeviceStatusManager {
    private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
    private static volatile DeviceStatusManager sInstance;

    private final Context mContext;
    private final Map<Integer, UwsDeviceStatusDispatcher.SMSReceiverParam> mListeners = new ConcurrentHashMap<>();
    private final UwsDeviceStatusDispatcher mDispatcher = new UwsDeviceStatusDispatcher();
    private ContentObserver mObserver;
    private volatile long mLastSmsId = -1;

    private DeviceStatusManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DeviceStatusManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DeviceStatusManager.class) {
                if (sInstance == null) {
                    sInstance = new DeviceStatusManager(context);
                }
            }
        }
        return sInstance;
    }

    public synchronized void registerSmsListener(int tag, int codeLength, UwsDeviceStatusDispatcher.SmsCodeListener listener) {
        mListeners.put(tag, mDispatcher.new SMSReceiverParam(tag, codeLength, listener));
        if (mObserver == null) {
            mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange) {
                    dispatchLatestSms();
                }
            };
            mLastSmsId = latestSmsId();
            try {
                mContext.getContentResolver().registerContentObserver(SMS_INBOX, true, mObserver);
            } catch (SecurityException e) {
                mObserver = null;
            }
        }
    }

    public void removeSmsListener(int tag) {
        mListeners.remove(tag);
    }

    /** Stops listening for every page. */
    public synchronized void release() {
        mListeners.clear();
        if (mObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
            mObserver = null;
        }
    }

    private long latestSmsId() {
        try (Cursor cursor = mContext.getContentResolver().query(SMS_INBOX, new String[]{"_id"}, null, null, "date DESC")) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } catch (SecurityException e) {
            return -1;
        }
    }

    private void dispatchLatestSms() {
        String body = null;
        try (Cursor cursor = mContext.getContentResolver().query(SMS_INBOX, new String[]{"_id", "body"}, null, null, "date DESC")) {
            if (cursor != null && cursor.moveToFirst() && cursor.getLong(0) > mLastSmsId) {
                mLastSmsId = cursor.getLong(0);
                body = cursor.getString(1);
            }
        } catch (SecurityException e) {
            return;
        }
        if (body == null) {
            return;
        }
        for (UwsDeviceStatusDispatcher.SMSReceiverParam param : mListeners.values()) {
            Matcher matcher = Pattern.compile("(?<!\\d)\\d{" + param.codeLenght + "}(?!\\d)").matcher(body);
            if (matcher.find()) {
                param.listener.onSmsRCodeReceive(param.registerTag, matcher.group());
            }
        }
    }
}
