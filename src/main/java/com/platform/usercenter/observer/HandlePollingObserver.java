/*
 * Runs a one-key login check and publishes its final result as this LiveData's value.
 * startSmsVerification stores the rand code, calling code and request token, then asks
 * SendSmsObserver to send an SMS. The "sms_result" fragment result then starts polling
 * oneKeyCheckRandCode. Server code 1110604 schedules another query after one second (message 841),
 * while message 840, sent 60 s after the SMS succeeds, ends polling with an error. onCreate must
 * run before startSmsVerification, since it creates smsObserver.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.net.NetworkUtil;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

public class HandlePollingObserver extends LiveData<Resource<OneKeyCheckRandCodeBean.Result>> implements DefaultLifecycleObserver, Handler.Callback{
    private final WeakHandler handler = new WeakHandler(this);
    /**
     * One observer instance is reused for every query's LiveData, so each retry delivers into the
     * same onPollResult.
     */
    private final Observer<Resource<OneKeyCheckRandCodeBean.Result>> pollObserver = this::onPollResult;
    private final Fragment context;
    private final OneKeyViewModel oneKeyViewModel;
    private SendSmsObserver smsObserver;
    private String randCode;
    private String requestToken;
    private String countryCallingCode;
    /**
     * True from a successful SMS send until cancelPolling; a 1110604 reply that arrives after
     * cancelling schedules nothing.
     */
    private boolean polling;

    public HandlePollingObserver(Fragment context, OneKeyViewModel oneKeyViewModel) {
        this.context = context;
        this.oneKeyViewModel = oneKeyViewModel;
    }

    private void postResult(Resource<OneKeyCheckRandCodeBean.Result> event) {
        // LiveData.setValue must be called on the main thread; observers of this object receive
        // every success or error outcome here.
        setValue(event);
    }

    private void onPollResult(Resource<OneKeyCheckRandCodeBean.Result> r) {
        if (Resource.isSuccess(r.status) && r.data != null) {
            Logger.info("HandlePollingObserver", "polling success");
            cancelPolling();
            postResult(r);
        } else if (Resource.isError(r.status)) {
            // the server is still waiting for the sms: query again after a delay
            if (r.code == 1110604) {
                if (!polling) {
                    return;
                }
                Logger.debug("loop query start---------------");
                // Message 841 makes handleMessage issue the next query one second (1000 ms) later.
                Message message = Message.obtain();
                message.what = 841;
                handler.sendMessageDelayed(message, 1000L);
            } else {
                cancelPolling();
                postResult(r);
            }
        }
    }

    private void onSmsResult(String requestKey, Bundle result) {
        boolean status = result.getBoolean("status", false);
        if (!status) {
            // Code 881 signals that sending the SMS failed; no polling is started.
            postResult(Resource.error(881, context.getString(R.string.ac_ui_login_fail), null));
            return;
        }
        polling = true;
        observeQueryResult();
        Message message = Message.obtain();
        message.what = 840;
        // The 60000 ms timeout is counted from the successful send; only cancelPolling removes it,
        // on success, a final error or destroy.
        handler.sendMessageDelayed(message, 60 * 1000);
    }

    private void observeQueryResult() {
        // Observed with the fragment itself as owner, so results stop when the fragment is
        // destroyed.
        oneKeyViewModel.oneKeyCheckRandCode(randCode, countryCallingCode,requestToken).observe(context, pollObserver);
    }

    private void cancelPolling() {
        polling = false;
        // Removing both message kinds stops any pending timeout and pending retry together.
        handler.removeMessages(840);
        handler.removeMessages(841);
    }


    public void startSmsVerification(SimCardInfoBean item, String requestToken, boolean supportVoice) {
        // When offline, error 624 is posted and none of the fields are changed.
        if (!NetworkUtil.isNetworkAvailable(context.requireContext())) {
            postResult(Resource.error(624, context.getString(R.string.ac_ui_network_status_tips_no_connect), null));
            return;
        }
        this.randCode = item.mRandCode;
        this.countryCallingCode = item.mCountryCallingCode;
        this.requestToken = requestToken;
        // smsObserver is created in onCreate and is null before it.
        smsObserver.requestSend(item, supportVoice);
    }
    @Override
    public boolean handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 840:
                Logger.info("HandlePollingObserver", "monitorTask execute");
                cancelPolling();
                // The error code 840 matches the timeout message's what value.
                postResult(Resource.error(840, context.getString(R.string.ac_ui_login_fail), null));
                break;
            case 841:
                // Dropping queued duplicates means one retry message starts at most one new query.
                handler.removeMessages(841);
                observeQueryResult();
                break;
        }
        return false;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        this.smsObserver = new SendSmsObserver(context);
        owner.getLifecycle().addObserver(smsObserver);
        // The listener is tied to the owner's lifecycle and fires once the SMS sender reports
        // under the key "sms_result".
        context.getParentFragmentManager().setFragmentResultListener("sms_result", owner, this::onSmsResult);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        cancelPolling();
        // Removes only this LiveData's observers that were attached with this owner.
        removeObservers(owner);
    }
}
