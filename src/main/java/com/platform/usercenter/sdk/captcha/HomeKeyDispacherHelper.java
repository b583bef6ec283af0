package com.platform.usercenter.sdk.captcha;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tells a listener when the user presses the home key (the system closes its dialogs with reason
 * "homekey"), between registerHomeKeyPress and unRegisterHomeKeyPress.
 */
public class HomeKeyDispacherHelper {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    private final HomeKeyDispatcherListener mListener;
    private BroadcastReceiver mReceiver;

    public HomeKeyDispacherHelper(HomeKeyDispatcherListener listener) {
        mListener = listener;
    }

    public void registerHomeKeyPress(Context context) {
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                        && SYSTEM_DIALOG_REASON_HOME_KEY.equals(intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY))
                        && mListener != null) {
                    mListener.onHomeKeyPress();
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(mReceiver, filter);
        }
    }

    public void unRegisterHomeKeyPress(Context context) {
        if (mReceiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException ignored) {
            // never registered with this context
        }
        mReceiver = null;
    }

    public interface HomeKeyDispatcherListener {
        void onHomeKeyPress();
    }
}
