/*
 * Passes the result of a web-based login verification to a ResultCallback. From onCreate to
 * onDestroy it listens on the EventBus for UserLoginVerityEvent and holds the event until the next
 * onResume hands it to the callback. A true value on UcLoadingWebActivity's static close LiveData
 * is reported at once as an event of type "operate_type_close". openInnerBrowser opens the given
 * URL through the in-app browser's ARouter route.
 */
package com.platform.usercenter.observer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyWebObserver implements DefaultLifecycleObserver {

    private final ResultCallback<UserLoginVerityEvent> callback;
    /**
     * Only the latest event is kept; a second event arriving before onResume replaces the first.
     */
    private UserLoginVerityEvent pendingEvent;

    public VerifyWebObserver(ResultCallback<UserLoginVerityEvent> callback) {
        this.callback = callback;
    }

    public void openInnerBrowser(Context context, String url) {
        ARouter.getInstance()
                .build("/webloading/innerbrowser")
                .withString("extra_url", url)
                .navigation(context);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().register(this);
        // mClose is shared through the activity class; observing with owner removes this observer
        // when the owner is destroyed.
        UcLoadingWebActivity.mClose.observe(owner, this::onCloseClicked);
    }

    private void onCloseClicked(Boolean state) {
        // A false value reports nothing, and neither does a missing callback.
        if (state && callback != null) { //user close
            UserLoginVerityEvent result = new UserLoginVerityEvent();
            result.verifyOperateType = "operate_type_close";
            callback.callback(result);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        //onResult in onResume
        if (pendingEvent != null) {
            Logger.info("VerifyWebObserver", "onUserVerifyEvent");
            callback.callback(pendingEvent);
            pendingEvent = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserVerifyEvent(UserLoginVerityEvent eventMessage) {
        // Delivered on the main thread, so this write and the read in onResume happen on the same
        // thread.
        pendingEvent = eventMessage;
    }
}
