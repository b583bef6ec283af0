/*
 * Prepares and validates the pre-order parameters: check first writes a fresh pay id and defaults
 * for package name, source and app version into the shared PreOrderParameters, then tests the
 * required fields and hands on to the chain. Only the first empty field is reported, as a
 * CheckParams status with a message naming it.
 */
package pay.precheck;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.oplus.pay.opensdk.eum.PaySdkEnum;
import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.utils.Resource;

import com.platform.usercenter.tools.ApkInfoHelper;
import db.PayIdGenerator;
import db.PayUtils;
import log.ErrorLog;
import stats.PayStatistics;

public class ParamsCheck implements Checker {


    private void fillDefaults(Context context, PreOrderParameters preOrderParameters) {
        // A new pay id is generated on every run, replacing any existing value, and the statistics
        // are given the same id.
        preOrderParameters.mPayId = new PayIdGenerator().createPayId(context);
        PayStatistics.instance.updatePayId(preOrderParameters.mPayId);

        if (TextUtils.isEmpty(preOrderParameters.mPackageName)) {
            preOrderParameters.mPackageName = context.getApplicationContext().getPackageName();
        }

        if (TextUtils.isEmpty(preOrderParameters.mSource)) {
            preOrderParameters.mSource = PayUtils.getSource(context);
        }

        if (TextUtils.isEmpty(preOrderParameters.mAppVersion)) {
            // The version code is read for the calling app's own package, even when mPackageName
            // was supplied by the caller.
            preOrderParameters.mAppVersion = ApkInfoHelper.getVersionCode(context, context.getPackageName()) + "";
        }
    }


    public void validateParams(Context context, PreOrderParameters preOrderParameters, Resource<Intent> result, CheckChain chain, ResultCallback callback) {
        boolean isValid = true;
        String tipString = "";
        // Fields are tested in a fixed order and the else-if chain stops at the first empty one;
        // with mCountryCode set and both mCurrencyName and prePayToken empty, only "mCurrencyName
        // is null" is reported.
        if (TextUtils.isEmpty(preOrderParameters.mCountryCode)) {
            isValid = false;
            tipString = "mCountryCode is null";
        } else if (TextUtils.isEmpty(preOrderParameters.mPackageName)) {
            isValid = false;
            tipString = "mPackageName is null";
        } else if (TextUtils.isEmpty(preOrderParameters.mCurrencyName)) {
            isValid = false;
            tipString = "mCurrencyName is null";
        } else if (TextUtils.isEmpty(preOrderParameters.mAppVersion)) {
            isValid = false;
            tipString = "mAppVersion is null";
        } else if (TextUtils.isEmpty(preOrderParameters.mSource)) {
            isValid = false;
            tipString = "mSource is null";
        } else if (TextUtils.isEmpty(preOrderParameters.prePayToken)) {
            isValid = false;
            tipString = "prePayToken is null";
        }
        ErrorLog.log("isValid=" + isValid + ",tipString=" + tipString);

        if (!isValid) {
            result.updateStatus(PaySdkEnum.CheckParams.getCode(), tipString);
        }

        // Called on success and failure alike; the chain sees a non-success code and reports it
        // instead of running the next checker.
        chain.check(context, preOrderParameters, result, chain, callback);
    }


    @Override
    public void check(Context context, PreOrderParameters preOrderParameters, Resource<Intent> result, CheckChain chain, ResultCallback callback) {
        ErrorLog.log("CheckPreOrderParams");
        // Defaults must be filled first, or an empty package name, source or app version would
        // fail validation.
        fillDefaults(context, preOrderParameters);
        validateParams(context, preOrderParameters, result, chain, callback);
    }
}
