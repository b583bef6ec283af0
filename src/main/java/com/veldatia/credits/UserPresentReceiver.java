/*
 * Waits for the device to be unlocked and then notifies a keyguard-dismiss callback once. Each
 * broadcast is logged. The callback fires only for ACTION_USER_PRESENT while the keyguard is no
 * longer locked, and the receiver then unregisters itself.
 */
package com.veldatia.credits;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.credits.util.KeyguardUtil$KeyguardDismissCallback;
import com.platform.usercenter.tools.log.UCLogUtil;

import app.credit.CreditHelper2;

public class UserPresentReceiver extends BroadcastReceiver {
    public final KeyguardUtil$KeyguardDismissCallback callback;

    public UserPresentReceiver(KeyguardUtil$KeyguardDismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UCLogUtil.d("KeyguardUtil", "onReceive = " + intent.getAction());
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()) &&
                !CreditHelper2.isKeyguardLocked(context)) {
            if (callback != null) {
                callback.onDismissSucceeded();
            }
            // Unregistering here makes the receiver one-shot. The context passed in must be the
            // one it was registered with, or Android throws IllegalArgumentException.
            context.unregisterReceiver(this);
        }
    }
}
