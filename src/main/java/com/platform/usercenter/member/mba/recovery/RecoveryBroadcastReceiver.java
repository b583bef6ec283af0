package com.platform.usercenter.member.mba.recovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.member.mba.MbaConstant;

/** The system's recovery broadcast: a result code (1000 installed, 1001 installing, ...) for a package. */
public class RecoveryBroadcastReceiver extends BroadcastReceiver {
    public static final String EXTRA_CODE = "code";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && MbaConstant.BROADCAST_RECOVERY_ACTION.equals(intent.getAction())) {
            RecoveryManager.getInstance().onRecoveryResult(context,
                    intent.getIntExtra(EXTRA_CODE, -1), intent.getStringExtra(MbaConstant.RECOVERY_DP_LINK_KEY_PKG));
        }
    }
}
