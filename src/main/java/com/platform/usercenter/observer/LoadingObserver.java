/*
 * Shows a loading progress on the view model at once. After 2 s it hides the progress, routes to
 * "/account/login" with the app info key and request type 43690, then finishes the activity. Both
 * steps run through handleMessage on the handler. onDestroy removes both pending messages, so the
 * timeout jump does not fire after the owner is destroyed.
 */
package com.platform.usercenter.observer;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

/**
 * 处理超时场景,不论成功或失败都要销毁
 *
 */
public class LoadingObserver implements DefaultLifecycleObserver, Handler.Callback {

    private final WeakHandler handler = new WeakHandler(this);
    private final SettingGuildViewModel viewModel;
    private final String appInfoKey;
    private final Activity activity;

    public LoadingObserver(final Activity activity, final SettingGuildViewModel viewModel, final String appInfoKey) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.appInfoKey = appInfoKey;
    }

    private Message createMessage(int msg) {
        Message message = Message.obtain();
        message.what = msg;
        return message;
    }

    public void startLoading() {
        handler.sendMessage(createMessage(0));
        // Message -1 fires at 2000 ms; only onDestroy removes it, so the jump to login happens 2 s
        // after startLoading unless the owner is destroyed first.
        handler.sendMessageDelayed(createMessage(-1), 2 * 1000);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case 0:
                viewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_loading, true));
                break;
            // 处理超时，关闭loading，关闭页面
            case -1:
                viewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_loading, false));
                // The login page is started from this activity before it is finished, so the
                // navigation still has a live context.
                ARouter.getInstance().build("/account/login").withString("extra_action_appinfo_key", appInfoKey)
                        .withInt("extra_request_type_key", 43690).navigation(activity);
                activity.finish();
                break;
        }
        return false;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        handler.removeMessages(0);
        handler.removeMessages(-1);
    }
}
