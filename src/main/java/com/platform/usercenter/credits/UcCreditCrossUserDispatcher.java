/*
 * Host-supplied hook for cross-domain user checks; UcCreditDispatcherManager uses defaults when
 * none is registered.
 */
package com.platform.usercenter.credits;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface UcCreditCrossUserDispatcher {

    /**
     * @return 是否跨域用户
     */
    boolean isCrossDomainUser();

    LiveData<Boolean> showCrossDomainUser(FragmentActivity fragmentActivity, boolean force);


}
