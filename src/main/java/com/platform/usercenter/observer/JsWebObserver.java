/*
 * Keeps the latest JSFinishEvent received from the EventBus while registered, between onCreate and
 * onDestroy. On the next onResume it hands the event to finishCallback and then clears it. Because
 * only the last event is kept, a newer event replaces an older undelivered one.
 */
package com.platform.usercenter.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.callback.ResultCallback;
import com.platform.usercenter.support.eventbus.JSFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JsWebObserver implements DefaultLifecycleObserver {
    private ResultCallback<JSFinishEvent> finishCallback;
    private JSFinishEvent mJSFinishEvent;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsFinishEvent(JSFinishEvent jsFinishEvent) {
        // Delivered on the main thread, so this field is only written on the same thread that
        // onResume reads it from.
        mJSFinishEvent = jsFinishEvent;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (null != mJSFinishEvent) {
            Logger.info("VerifyWebObserver", "mJSFinishEvent");
            // finishCallback is never assigned in this class, so the event is only delivered
            // when it has been set.
            if (null != this.finishCallback) {
                this.finishCallback.callback(mJSFinishEvent);
            }
            // Cleared even when no callback is set, so each stored event is consumed on the first
            // resume after it arrives.
            mJSFinishEvent = null;

        }
    }
}
