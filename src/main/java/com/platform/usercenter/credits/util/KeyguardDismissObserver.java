/*
 * Reports the outcome of a keyguard dismiss attempt through a callback when the owner resumes. The
 * first onResume after registration is skipped. The next onResume checks whether the keyguard is
 * still locked and calls onDismissFailed or onDismissSucceeded. It then unregisters the observer.
 * If the owner is destroyed first, the observer is removed without any callback.
 */
package com.platform.usercenter.credits.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import app.credit.CreditHelper2;

import org.jetbrains.annotations.NotNull;

public class KeyguardDismissObserver implements DefaultLifecycleObserver {
    /**
     * Starts true, and the compareAndSet in onResume flips it once, so only a later resume reports
     * a result.
     */
    public final AtomicBoolean isFirstResume ;
    public final KeyguardUtil$KeyguardDismissCallback dismissCallback;

    public KeyguardDismissObserver(KeyguardUtil$KeyguardDismissCallback callback) {
        this.dismissCallback = callback;
        isFirstResume = new AtomicBoolean(true);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        UCLogUtil.d("KeyguardUtil", "onDestroy");
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onResume(@NonNull @NotNull LifecycleOwner owner) {
        UCLogUtil.d("KeyguardUtil", "onResume");
        //第一次 onResume 时直接返回
        if (isFirstResume.compareAndSet(true, false)){
            UCLogUtil.d("KeyguardUtil", "first");

        } else {
            //根据锁屏状态回调结果
            if (CreditHelper2.isKeyguardLocked(BaseApp.mContext)) {
                UCLogUtil.d("KeyguardUtil", "isKeyguardLocked");
                if (dismissCallback != null) {
                    dismissCallback.onDismissFailed();
                }
            } else {
                if (dismissCallback != null) {
                    dismissCallback.onDismissSucceeded();
                }
            }
            // Removing the observer here keeps this lifecycle from delivering further resumes, so
            // the callback fires once.
            owner.getLifecycle().removeObserver(this);
        }
    }
}
