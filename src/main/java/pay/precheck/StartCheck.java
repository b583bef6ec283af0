/*
 * Starts loading the order details and logs an event, then checks that the region of the country
 * code is supported, marks the result with CheckStart if it is not, and hands control back to the
 * chain.
 */
package pay.precheck;

import android.content.Context;
import android.content.Intent;

import com.oplus.pay.opensdk.eum.PaySdkEnum;
import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.utils.Resource;

import app.statistic.EventTracker;
import db.OrderParamsMapper;
import db.PayUtils;
import log.ErrorLog;
import order.OrderDetailLoader;

public class StartCheck implements Checker {
    @Override
    public void check(Context context, PreOrderParameters preOrderParameters, Resource<Intent> result, CheckChain chain, ResultCallback callback) {
        ErrorLog.log("CheckStart");
        OrderDetailLoader.load(context, OrderParamsMapper.map(preOrderParameters));
        EventTracker.instance.onEvent(context, "event_id_pay_get_order_detail", null);

        // The order load and the event above happen even when the region turns out to be
        // unsupported.
        if (!PayUtils.isRegionSupported(context, preOrderParameters.mCountryCode)) {
            result.updateStatus(PaySdkEnum.CheckStart);
        }
        chain.check(context, preOrderParameters, result, chain, callback);
    }
}
