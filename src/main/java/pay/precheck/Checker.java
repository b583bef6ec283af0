/*
 * One step of the pre-payment checks: it may mark result as failed, then either returns control to
 * chain.check or reports through ResultCallback.
 */
package pay.precheck;

import android.content.Context;
import android.content.Intent;

import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.utils.Resource;

public interface Checker {


    void check(Context context, PreOrderParameters preOrderParameters, Resource<Intent> result, CheckChain chain, ResultCallback callback);


    public interface ResultCallback {
        void onResult(Resource<Intent> result);
    }
}
