/*
 * Ends the checks by reporting the result without calling the chain again, so it belongs last; the
 * chain only reaches it when every earlier check succeeded.
 */
package pay.precheck;

import android.content.Context;
import android.content.Intent;

import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.utils.Resource;

import log.ErrorLog;

public class FinishCheck implements Checker {
    @Override
    public void check(Context context, PreOrderParameters preOrderParameters, Resource<Intent> result, CheckChain chain, ResultCallback callback) {
        ErrorLog.log("CheckEnd");
        callback.onResult(result);
    }
}
