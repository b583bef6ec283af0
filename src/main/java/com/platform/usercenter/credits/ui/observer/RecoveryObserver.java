package com.platform.usercenter.credits.ui.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.credits.sdk.CreditConstant;
import com.platform.usercenter.member.mba.MbaAgent;
import com.platform.usercenter.member.mba.MbaConstant;
import com.platform.usercenter.member.mba.entity.RecoverParam;
import com.platform.usercenter.member.mba.entity.RecoverTypeEnum;
import com.platform.usercenter.member.mba.recovery.RecoveryManager;
import com.platform.usercenter.mws.view.observer.MwsBaseObserver;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.UCOSVersionUtil;
import com.platform.usercenter.tools.storage.SPreferenceCommonHelper;

import java.util.HashMap;
import java.util.Map;

import app.credit.CreditHelper2;
import app.credit.RecoveryResultCallback;

/**
 * Decides once per creation whether to offer reinstalling the "member" package, throttled per
 * credit environment.
 */
public class RecoveryObserver extends MwsBaseObserver {


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);

        boolean isNeedRecover = false;
        if (MbaAgent.isPkgUninstall(null, "member")) {
            // The key is suffixed with the credit environment, so each environment keeps its own
            // throttle.
            long lastRecoveryTime = SPreferenceCommonHelper.getLong(BaseApp.mContext, "key_last_sign_recovery_time_" + CreditConstant.getCreditEnv(),0L);
            // Show again only if the stored time is in the future or more than 7 days old
            if (System.currentTimeMillis() < lastRecoveryTime || (System.currentTimeMillis() - lastRecoveryTime) > 604800000L ) {
                // The guide is offered only on OS version code 24 or higher.
                if (UCOSVersionUtil.getOSVersionCode() >= 24) {
                    isNeedRecover = true;
                }
            }
        }

        if (isNeedRecover) {
            // 60*60*1000 is 3600000 ms, one hour, passed as the recover parameter's duration.
            RecoverParam recoverParam = new RecoverParam(RecoverTypeEnum.SNACK_BAR_GUIDE, 60*60*1000, 0, null);
            recoverParam.pkg = "member";
            MbaAgent.recover(null, recoverParam, new RecoveryResultCallback(this));

            // A view event for the install guide page is reported only when the guide is
            // requested.
            Map<String, String> map = new HashMap<>();
            map.put("event_result", "empty");
            map.put("page_mode", "native_dialog");
            map.put("type", "view");
            CreditHelper2.reportSignStatistics(null, "guide_install_page", map);

        } else {
            UCLogUtil.e("RecoveryObserver", "needShowRecovery false");
        }
    }

    /**
     * The guide's progress: the member app installing (1001) or opened from the guide (5501: it is opened, as the
     * guide leaves to its caller). The guide has been seen, so it waits out the 7-day throttle before it is offered again.
     */
    public void onLoading(int progress, String extData) {
        UCLogUtil.i("RecoveryObserver", "onLoading " + progress + " " + extData);
        if (progress == MbaConstant.RECOVERY_SNACK_OPEN) {
            RecoveryManager.openApp(BaseApp.mContext, "member");
        }
        saveRecoveryTime();
    }

    /** The guide closed (5500) or the recovery failed: it is not offered again for 7 days. */
    public void onFail(int error, String extData) {
        UCLogUtil.w("RecoveryObserver", "onFail " + error + " " + extData);
        saveRecoveryTime();
    }

    private void saveRecoveryTime() {
        SPreferenceCommonHelper.setLong(BaseApp.mContext, "key_last_sign_recovery_time_" + CreditConstant.getCreditEnv(),
                System.currentTimeMillis());
    }
}
