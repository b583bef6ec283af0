/*
 * Picks which login flow to start for a fragment and reports the result to the parent fragment
 * manager as a "half_dispatch" fragment result. launch() goes to one of three steps: full-screen
 * login, the SMS uplink step for minor-restricted users, or the one-key phone step. The uplink
 * steps are built with the next step they fall back to, and full login is the last one. The steps
 * report back through the "traffic_login_register", "one_key_login_register" and "one_key_login"
 * listeners that onCreate registers, and each listener records trace and business-type data before
 * dispatching. SessionViewModel.email, set in launch(), records which branch started, and
 * onOneKeyLoginResult uses it to choose between the new and the old half-screen page. A
 * WeakHandler shows a loading state if no new-page result arrives within 500 ms.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.ProphetTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.data.BusinessTypeData;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.process.ProcessMonitor;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.utils.EUConfigurations;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.SessionViewModel;

// 一键登录分发
public class OneKeyDispatchObserver implements DefaultLifecycleObserver, Handler.Callback {

    /**
     * Posts messages back to handleMessage on this object: what 0 shows the loading state and what
     * -1 hides it.
     */
    private final WeakHandler mHandler = new WeakHandler(this);

    private final Fragment mFragment;

    /**
     * 流程开始时间
     */
    private long mStartTime;

    /**
     * 全屏登录
     */
    private final FullLoginObserver mFullLoginObserver;

    private final SmsUpObserver mOnKeySmsUpObserver;
    /**
     * 一键登录，手机号上行
     */
    private final OneKeyPhoneObserver mOneKeyPhoneObserver;

    /**
     * Scoped to the activity, so the email marker and progressState set here are shared with every
     * fragment that uses the same activity and factory.
     */
    private final SessionViewModel mSessionViewModel;

    /**
     * The value 4 forces the full-login route in launch(), whatever the other flags are.
     */
    private final int mLoginType;

    private final boolean mAllowOneKey;

    private final boolean mHalfLoginEnable;


    /**
     * Builds the fallback chain. Full login is the fallback for both SmsUpObserver and
     * PhoneOrSmsUpObserver, and PhoneOrSmsUpObserver is the step OneKeyPhoneObserver hands to.
     * Registering with the lifecycle runs onCreate, which installs the result listeners and starts
     * the process timer.
     */
    public OneKeyDispatchObserver(@NonNull Fragment fragment, @NonNull ViewModelProvider.Factory factory, int loginType, boolean smsUpEnable, boolean allowOneKey, boolean halfLoginEnable, boolean fullScreenEnable) {
        mFragment = fragment;
        mSessionViewModel = ViewModelProviders.of(fragment.requireActivity(), factory).get(SessionViewModel.class);
        mLoginType = loginType;
        mAllowOneKey = allowOneKey;
        mHalfLoginEnable = halfLoginEnable;
        mFullLoginObserver = new FullLoginObserver(fragment, factory, fullScreenEnable);
        mOnKeySmsUpObserver = new SmsUpObserver(fragment, factory, loginType, mFullLoginObserver);
        PhoneOrSmsUpObserver phoneOrSmsUpObserver = new PhoneOrSmsUpObserver(fragment, factory, loginType, mFullLoginObserver);
        mOneKeyPhoneObserver = new OneKeyPhoneObserver(fragment, factory, smsUpEnable, phoneOrSmsUpObserver);

        fragment.getLifecycle().addObserver(this);
    }

    /**
     * Message.obtain takes a message from the shared pool rather than allocating one each time.
     */
    private Message obtainMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        return message;
    }

    /**
     * 开始处理
     */
    public void launch() {
        // Defaults to false when the config has no value, so a missing flag leaves the half-screen
        // route open.
        boolean onkeyCaptchaLoginFullEnable = ConfigManager.getInstance()
                .getConfig("opAccountUpgradeHalfEnable", Boolean.FALSE, Boolean.class);

        // Example: loginType 4 with allowOneKey false still gives full login. halfLoginEnable true
        // with the config flag false also gives full login. Only when both checks fail does the
        // method go on to the half-screen branches.
        boolean onClickOneKey = mLoginType == 4 || mAllowOneKey;
        boolean onHalfScreen = mHalfLoginEnable && !onkeyCaptchaLoginFullEnable;
        if (onClickOneKey || onHalfScreen) {
            Logger.info("OneKeyDispatchObserver", "full login");
            mFullLoginObserver.process();
            return;
        }
        // 如果是未成年的话，就进行半屏登录注册的流程
        if (EUConfigurations.isMinorRestriction()) {
            // 半屏登录注册
            mSessionViewModel.email = "half_register";
            // This branch never schedules message 0, so no loading state is shown while the SMS
            // uplink step runs.
            mOnKeySmsUpObserver.process();
        } else {
            // 500毫秒后仍未完成分发，显示加载中
            mHandler.sendMessageDelayed(obtainMessage(0), 500);
            // 一键登录
            mSessionViewModel.email = "HALF_SCREEN";
            // "HALF_SCREEN" is the marker onOneKeyLoginResult checks to choose the new half-screen
            // page for this branch.
            mOneKeyPhoneObserver.process();
        }
    }

    /**
     * 验证流量结果
     */
    private void onTrafficLoginResult(String requestKey, Bundle result) {
        // Neither the request key nor the bundle is read; the listener the result arrived on
        // decides the uiType.
        String uiType = "traffic_login_register";
        sendHalfDispatchResult(uiType);
    }

    /**
     * 验证注册登录结果
     */
    private void onOneKeyLoginRegisterResult(String requestKey, Bundle result) {
        String uiType = "one_key_login_register";
        sendHalfDispatchResult(uiType);
    }

    /**
     * 一键登录结果
     */
    private void onOneKeyLoginResult(String requestKey, Bundle result) {
        // Only the one-key branch of launch() sets "HALF_SCREEN". With "half_register" or any
        // other value, the old one-key page is dispatched instead.
        if (TextUtils.equals(mSessionViewModel.email, "HALF_SCREEN")) {
            String uiType = "one_key_login";
            sendHalfDispatchResult(uiType);
        } else {
            dispatchOldOneKeyLogin();
        }
    }

    /**
     * Mapping, with case ignored: "traffic_login_register" stays the same,
     * "one_key_login_register" becomes "onekey_captcha_login", and anything else, such as
     * "one_key_login", becomes "onekey_uplink_login".
     */
    private void sendHalfDispatchResult(String uiType) {
        // 导流--注册登录联合半屏
        String fromType = "traffic_login_register".equalsIgnoreCase(uiType) ?
                "traffic_login_register" :
                "one_key_login_register".equalsIgnoreCase(uiType) ?
                        "onekey_captcha_login" :
                        "onekey_uplink_login";

        ProcessMonitor.BusinessProcessor.getInstance().setBusinessType(new BusinessTypeData.Builder()
                .fromType(fromType)
                .group("one_key_login")
                .isHalfLogin(true));
        AutoTrace.Companion.getInstance().submit(ProphetTrace.uploadProphet("LoginEventStart", "HalfLogin", "HalfLogin", "HalfLogin", System.currentTimeMillis() + ""));
        // The duration is measured from mStartTime, set in onCreate. For example, a start at 1000
        // ms and a result at 1800 ms report "800".
        AutoTrace.Companion.getInstance().submit(LoginHalfTrace.processEnd((System.currentTimeMillis() - mStartTime) + "", uiType));
        // Runs before the result is posted, so a pending "show loading" is cancelled and the
        // progress state is cleared before the next page appears.
        hideLoading();
        Bundle bundle = new Bundle();
        // 新的半屏登录页面
        bundle.putBoolean("is_new_half", true);
        // 新的半屏登录页面有三个有UI差异的页面上报
        bundle.putString("ui_type", uiType);
        mFragment.getParentFragmentManager().setFragmentResult("half_dispatch", bundle);
    }

    /**
     * 进入老一键登录页面
     */
    private void dispatchOldOneKeyLogin() {
        // Records the old uplink route and posts the result with is_new_half false. This path
        // neither sends the processEnd trace nor touches the loading messages.
        ProcessMonitor.BusinessProcessor.getInstance().setBusinessType(new BusinessTypeData.Builder()
                .fromType("old_onekey_uplink_login")
                .group("one_key_login")
                .isHalfLogin(true));
        AutoTrace.Companion.getInstance().submit(ProphetTrace.uploadProphet("LoginEventStart", "HalfLogin", "HalfLogin", "HalfLogin", System.currentTimeMillis() + ""));
        Bundle bundle = new Bundle();
        // 老版的半屏登录页面
        bundle.putBoolean("is_new_half", false);
        mFragment.getParentFragmentManager().setFragmentResult("half_dispatch", bundle);
    }

    /**
     * Removing message 0 first means that if dispatch finishes inside 500 ms, loading is never
     * shown. Message -1 still sets the progress state to hidden either way.
     */
    private void hideLoading() {
        mHandler.removeMessages(0);
        mHandler.sendMessage(obtainMessage(-1));
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Returning false tells the Handler the message was not fully consumed, as
        // Handler.Callback defines it.
        switch (msg.what) {
            case 0:
                // 500毫秒后仍未完成分发，显示加载中
                AutoTrace.Companion.getInstance().submit(TechnologyTrace.oneKeyDispatch("OneKeyDispatchObserver"));
                mSessionViewModel.progressState.setValue(ProgressBean.create(R.string.ac_ui_load_more_footer_doing_update, true));
                break;
            case -1:
                // Example: a start at 1000 ms and a hide at 1750 ms give the trace text "show
                // loading is 750ms".
                long oldTime = System.currentTimeMillis() - mStartTime;
                AutoTrace.Companion.getInstance().submit(TechnologyTrace.oneKeyDispatch(
                        "show loading is " + oldTime + "ms"
                        , "OneKeyDispatchObserver"));
                mSessionViewModel.progressState.setValue(ProgressBean.create(R.string.ac_ui_load_more_footer_doing_update, false));
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Each listener is tied to owner and removed when owner is destroyed. A FragmentManager keeps
     * one listener per key, so a second instance in the same parent replaces these.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // 登录注册导流
        mFragment.getParentFragmentManager().setFragmentResultListener("traffic_login_register", owner, (requestKey, result) -> {
            onTrafficLoginResult(requestKey, result);
        });
        // 登录注册一键登录
        mFragment.getParentFragmentManager().setFragmentResultListener("one_key_login_register", owner, this::onOneKeyLoginRegisterResult);
        // 一键登录
        mFragment.getParentFragmentManager().setFragmentResultListener("one_key_login", owner, this::onOneKeyLoginResult);
        // The timer starts at creation, not at launch(), so the processEnd duration includes any
        // time before launch() was called.
        mStartTime = System.currentTimeMillis();
        // 计时开始
        AutoTrace.Companion.getInstance().submit(LoginHalfTrace.processStart());
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Drops pending messages so that neither a delayed show nor a queued hide touches
        // progressState after destruction.
        mHandler.removeMessages(0);
        mHandler.removeMessages(-1);
    }
}
