/*
 * Receives KeyguardDismissObserver's result: success if unlocked on resume, failure if still
 * locked.
 */
package com.platform.usercenter.credits.util;

public interface KeyguardUtil$KeyguardDismissCallback {

    void onDismissSucceeded();
    void onDismissFailed();
}
