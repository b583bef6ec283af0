/*
 * Relays third-party login outcomes from the default EventBus to the owning fragment and its
 * SessionViewModel. It is subscribed only while resumed: onResume registers and onPause
 * unregisters. Bundle events go unchanged to the parent fragment manager as the "third_result"
 * fragment result. String events either turn the loading indicator on ("progress") or, when
 * wrapped in braces, are parsed into user info that is stored on the view model before a dialog is
 * requested.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.LoginResult;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.viewmodel.SessionViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * desc: 第三方登录结果回调
 */
public class ThirdLoginObserver implements DefaultLifecycleObserver {

    private final SessionViewModel sessionViewModel;
    private final Fragment fragment;

    public ThirdLoginObserver(Fragment fragment, SessionViewModel sessionViewModel) {
        this.fragment = fragment;
        this.sessionViewModel = sessionViewModel;
    }

    @Subscribe
    public void halfBinding(Bundle bundle) {
        // Whichever listener waits for "third_result" on the parent fragment manager gets the
        // bundle as received.
        fragment.getParentFragmentManager().setFragmentResult("third_result", bundle);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void thirdSuccess(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Only the first and last characters are checked, so any brace-wrapped text that fails
            // to parse ends in the catch, where it is logged and no dialog is shown.
            if (msg.startsWith("{") && msg.endsWith("}")) { //二次绑定解析信息
                try {
                    LoginResult loginResult = JsonUtils.fromJson(msg, LoginResult.class);
                    UserInfo info = sessionViewModel.parseUserInfo(loginResult);
                    // The info is assigned before dialogShown changes, so an observer reacting to
                    // the flag can already read loginRegisterInfo.
                    sessionViewModel.loginRegisterInfo = new LoginRegisterBean("third_party_login", info);
                    sessionViewModel.dialogShown.setValue(true);
                } catch (Exception e) {
                    Logger.error("ThirdLoginObserver", e.getMessage());
                } finally {
                    // This runs on success and on failure, so the indicator turned on by an
                    // earlier "progress" message is hidden once any brace-wrapped message arrives.
                    sessionViewModel.progressState.setValue(ProgressBean.create(R.string.ac_ui_loading, false));
                }
            } else if (TextUtils.equals(msg, "progress")) { //三方授权成功，查询用户信息中
                sessionViewModel.progressState.setValue(ProgressBean.create(R.string.ac_ui_loading, true));
            }
        }
    }
}
