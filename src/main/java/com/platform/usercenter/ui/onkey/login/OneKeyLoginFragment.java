/*
 * Runs one-key login inside a non-cancelable spinner dialog. Once the dialog shows, bindSimCard
 * picks a SIM from OneKeyViewModel and starts SMS verification through HandlePollingObserver,
 * whose result reaches handleLoginResult. On success, requestOneKeyLogin sends the process token,
 * and handleOneKeyLoginResult stores the user in SessionViewModel. Error 3031 navigates to a
 * goto-register prompt; error 1120400 opens a page in the inner browser, and its outcome returns
 * through VerifyWebObserver to handleVerifyEvent, which retries with a ticket. Each failure or
 * cancel path ends in notifyFailure, and processToken links the first request to the retry.
 */
package com.platform.usercenter.ui.onkey.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.utils.AccountMaskUtils;
import com.platform.usercenter.account.LoginRegisterOldTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.data.request.OneKeyLoginBean;
import com.platform.usercenter.observer.HandlePollingObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.support.dialog.DialogFactory;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * @描述 一键登录
 */
@PageTrace
public class OneKeyLoginFragment extends BaseInjectDialogFragment {

    private static final String TAG = OneKeyLoginFragment.class.getSimpleName();

    /**
     * Used in onCreate to build both activity-scoped view models.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Receives loginRegisterInfo and the dialogShown signal after a successful login.
     */
    private SessionViewModel sessionViewModel;

    /**
     * Supplies the SIM list and the selected index, and carries the enabledLiveData and
     * supportedLiveData signals that this dialog sets.
     */
    private OneKeyViewModel oneKeyViewModel;
    private HandlePollingObserver handlePollingObserver;

    /**
     * Kept in a field so one callback instance is handed to VerifyWebObserver in onCreate.
     */
    private ResultCallback<UserLoginVerityEvent> verifyEventListener = this::handleVerifyEvent;

    /**
     * Created in onCreate and also used to open the inner browser for error 1120400.
     */
    private VerifyWebObserver verifyWebObserver;

    /**
     * Set by each requestOneKeyLogin call and reused when a loginVerify event asks for a retry.
     */
    private String processToken;

    private void handleVerifyEvent(UserLoginVerityEvent event) {
        // Events that arrive before any login request are dropped, because there is no token to
        // retry with.
        if (TextUtils.isEmpty(processToken)) {
            return;
        }

        String verifyOperateType = event.verifyOperateType;

        // needRegister only sets enabledLiveData to true. loginVerify repeats the login with the
        // stored token, the event's ticket and the event's own process token. Any other type is
        // ignored.
        if(TextUtils.equals("needRegister", verifyOperateType)) {
            oneKeyViewModel.enabledLiveData.setValue(true);
        } else if(TextUtils.equals(verifyOperateType, "loginVerify")){

                // Without a ticket the retry cannot be built, so the event is only logged.
                if (TextUtils.isEmpty(event.ticketNo)) {
                    String result = "result is " + event;
                    Logger.warn(TAG, result);
                } else {
                    requestOneKeyLogin(processToken, event.ticketNo, event.processToken);
                }

        }
    }


    /**
     * Bound to the dialog's positive button in onCreateDialog; it reports cancellation the same
     * way as onDialogCancel.
     */
    private void onCancelClick(View view) {
        Logger.info(TAG, "cancel login");
        notifyFailure(-1,"cancel");
    }

    /**
     * Handles the SMS verification result. A status that is neither success nor error, or a
     * success without data, does nothing.
     */
    private void handleLoginResult(Resource<OneKeyCheckRandCodeBean.Result> result) {
        if (Resource.isSuccess(result.status) && result.data != null) {
            Logger.info(TAG, "success");
            // On a first attempt there is no ticket and no verify token yet, so empty strings are
            // passed.
            requestOneKeyLogin(result.data.getProcessToken(), "", "");
            return;
        }else if(Resource.isError(result.status)){
            // 3031 leads to the goto-register prompt only when both the result data and its error
            // data exist. Otherwise it falls back to an ordinary failure, like every other error
            // code.
            if(result.code == 3031){
                OneKeyCheckRandCodeBean.Result data = result.data;
                if(data == null){
                    Logger.info(TAG,"result data is null");
                    notifyFailure(result.code, result.message);
                    return;
                }
                OneKeyCheckRandCodeBean.OnekeyErrorData errorData = data.getErrorData();

                if (errorData == null) {
                    Logger.info(TAG, "error data is null");
                    notifyFailure(result.code, result.message);
                    return;
                }

                AutoTrace.Companion.getInstance().submit(LoginRegisterOldTrace.oneKeyLogin());

                // The mobile number is masked before it goes into navigation arguments for
                // display.
                String maskTelephone = AccountMaskUtils.maskMobile(errorData.getMobile());
                // All three values must be non-null, or the directions constructor throws
                // IllegalArgumentException.
                getNavigator().navigate(OneKeyLoginFragmentDirections.actionToShowLoginGotoRegister(maskTelephone, errorData.getCountryCallingCode(),errorData.getProcessToken()));

                return;
            }
            notifyFailure(result.code,result.message);
        }
    }

    /**
     * Registered as the spinner dialog's cancel callback.
     */
    private void onDialogCancel(DialogInterface dialog) {
        notifyFailure(-1,"cancel");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to the activity, so values set here are visible to other
        // fragments of the same activity.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        handlePollingObserver = new HandlePollingObserver(this, oneKeyViewModel);
        // init verify web
        verifyWebObserver = new VerifyWebObserver(verifyEventListener);
        // The observers are attached before any result can arrive, and polling results are then
        // routed to handleLoginResult.
        getLifecycle().addObserver(handlePollingObserver);
        getLifecycle().addObserver(verifyWebObserver);
        handlePollingObserver.observe(this, this::handleLoginResult);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        NearRotatingSpinnerDialog spinnerProgressDialog = DialogFactory.createSpinnerDialog(requireActivity(), R.string.ac_ui_onekey_login_dialog_ing, this::onDialogCancel);
        // Outside touches and back-cancel are disabled, so the dialog ends only through the
        // listeners below.
        spinnerProgressDialog.setCanceledOnTouchOutside(false);
        spinnerProgressDialog.setCancelable(false);


        // Verification starts only once the dialog is visible. The cancel click is wired only when
        // the positive button exists and is visible.
        spinnerProgressDialog.setOnShowListener(dialog -> {
            Button button = spinnerProgressDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                if (button.getVisibility() == View.VISIBLE) {
                    button.setOnClickListener(this::onCancelClick);
                }
            }
            bindSimCard();
        });


        // every key is consumed; back reports a failure
        spinnerProgressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Only the key release counts, so one back press reports one failure and not two.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                notifyFailure(keyCode,"");
            }
            return true;
        });
        return spinnerProgressDialog;
    }

    /**
     * Success records a one_key_login LoginRegisterBean and sets dialogShown. Code 1120400 with
     * user data, error data and a redirect URL opens that URL, whose result comes back to
     * handleVerifyEvent. Any other error, or a 1120400 missing one of those, ends in
     * notifyFailure.
     */
    private void handleOneKeyLoginResult(Resource<UserInfo> userInfoResource) {
        if(Resource.isSuccess(userInfoResource.status)){
            AutoTrace.Companion.getInstance().submit(LoginRegisterOldTrace.oneKeyStartLogin());
            sessionViewModel.loginRegisterInfo = new LoginRegisterBean("one_key_login", userInfoResource.data);
            sessionViewModel.dialogShown.setValue(true);
        }else if(Resource.isError(userInfoResource.status)){
            String message = userInfoResource.message;
            if(userInfoResource.code == 1120400){

                UserInfo userInfo = userInfoResource.data;
                if(userInfo==null){
                    Logger.info(TAG, "one login result is null");
                    notifyFailure(userInfoResource.code, message);
                    return;
                }

                OneKeyLoginBean.OnekeyLoginErrorData errorData = userInfo.mOneKeyLoginErrorData;
                if(errorData == null){
                    Logger.info(TAG, "one login error is null");
                    notifyFailure(userInfoResource.code, message);
                    return;
                }

                String redirectUrl = errorData.getRedirectUrl();
                if(TextUtils.isEmpty(redirectUrl)){
                    Logger.info(TAG, "redirectUrl is null");
                    notifyFailure(userInfoResource.code, message);
                    return;
                }

                AutoTrace.Companion.getInstance().submit(LoginRegisterOldTrace.oneKeyRegister());
                verifyWebObserver.openInnerBrowser(requireActivity(), redirectUrl);
            }else{
                notifyFailure(userInfoResource.code, message);
            }
        }
    }

    /**
     * A null or empty message shows no toast. In every case supportedLiveData is set to true,
     * which is how failure and cancellation reach the observers of OneKeyViewModel.
     */
    private void notifyFailure(int status,String message) {
        Logger.info(TAG, "notifyFail");
        if(!TextUtils.isEmpty(message)) {
            ToastUtils.show(requireContext(), message);
        }
        oneKeyViewModel.supportedLiveData.setValue(true);
    }

    private void requestOneKeyLogin(String processToken, String ticketNo, String verifyProcessToken) {
        // Stored before the request so that a later loginVerify event can retry with the same
        // token.
        this.processToken = processToken;
        // Observed with this fragment as lifecycle owner, so the result is only delivered while
        // the fragment is alive and the observer is removed when it is destroyed.
        oneKeyViewModel.oneKeyLogin(sessionViewModel.userName, "", processToken, ticketNo, verifyProcessToken)
                .observe(this, this::handleOneKeyLoginResult);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.info(TAG, "onCreateView");
        // Dims the activity window behind the dialog at 0.4 by changing the window attributes in
        // place, then adding FLAG_DIM_BEHIND.
        requireActivity().getWindow().getAttributes().dimAmount=0.4f;
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void bindSimCard() {


        // Read only when exactly two SIMs exist, where it must be 0 or 1 to index the list.
        int simIndex = oneKeyViewModel.selectedSimIndex;
        Logger.info(TAG, "simIndex=" + simIndex);
        SimCardInfoBean cardInfoBean;
        boolean needDirect;
        // One SIM uses it without the direct flag; two SIMs use the selected one with needDirect
        // true; zero or three or more pass null and false.
        if(oneKeyViewModel.simCards.size() == 1){
            needDirect = false;
            cardInfoBean = oneKeyViewModel.simCards.get(0);
        }else if(oneKeyViewModel.simCards.size() == 2){
            cardInfoBean = oneKeyViewModel.simCards.get(simIndex);
            needDirect = true;
        }else{
            cardInfoBean = null;
            needDirect = false;
        }

        // The result comes back through handlePollingObserver.observe, that is, to
        // handleLoginResult.
        handlePollingObserver.startSmsVerification(cardInfoBean, "LOGIN", needDirect);
    }
}
