/*
 * Runs a list of checkers in order, where each checker passes control back through check so the
 * chain can stop at the first failure.
 */
package pay.precheck;

import android.content.Context;
import android.content.Intent;

import com.oplus.pay.opensdk.eum.PaySdkEnum;
import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.utils.Resource;

import java.util.ArrayList;
import java.util.List;

public class CheckChain implements Checker {
    private final List<Checker> checkers = new ArrayList<>();
    /**
     * Position of the next checker to run; it is only ever increased, so each checker runs at most
     * once per chain.
     */
    int index = 0;

    // Hands the result to the next checker, or reports it as soon as a check has failed.
    @Override
    public void check(Context context, PreOrderParameters preOrderParameters, Resource<Intent> result, CheckChain chain, ResultCallback callback) {
        // With no checker left nothing is reported, so the callback fires only if a checker such
        // as FinishCheck calls it itself.
        if (index == checkers.size()) {
            return;
        }

        if (result.getCode() != PaySdkEnum.CheckSuccess.getCode()) {
            callback.onResult(result);
            return;
        }

        final Checker checker = checkers.get(index);
        index++;
        checker.check(context, preOrderParameters, result, chain, callback);
    }


    public CheckChain add(Checker checker) {
        checkers.add(checker);
        return this;
    }
}
