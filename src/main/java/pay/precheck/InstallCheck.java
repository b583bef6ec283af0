/*
 * Verifies that the app needed for payment is installed, marks the result with CheckInstall when
 * it is missing, and then always returns control to the chain, which reports that failure to the
 * callback.
 */
package pay.precheck;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.oplus.pay.opensdk.eum.PaySdkEnum;
import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.utils.Resource;

import db.PayUtils;
import log.ErrorLog;

public class InstallCheck implements Checker {


    /**
     * Package to look for; when it is empty the check falls back to PayUtils.isPayAppInstalled.
     */
    private final String targetPackage;

    public InstallCheck(String targetPackage) {
        this.targetPackage = targetPackage;
    }


    @Override
    public void check(Context context, PreOrderParameters preOrderParameters, Resource<Intent> result, CheckChain chain, ResultCallback resultCallback) {
        ErrorLog.log("CheckInstall");

        if (!TextUtils.isEmpty(targetPackage)) {
            if (!PayUtils.isAppInstalled(context, targetPackage)) {
                result.updateStatus(PaySdkEnum.CheckInstall);
            }
        } else {
            if (!PayUtils.isPayAppInstalled(context)) {
                result.updateStatus(PaySdkEnum.CheckInstall);
            }
        }
        chain.check(context, preOrderParameters, result, chain, resultCallback);
    }
}
