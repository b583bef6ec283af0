package com.platform.usercenter.credits.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.data.response.CreditSignInBean;

/**
 * @Describe Credit Module Agent
 */

@Keep
public interface CreditAgentInterface {

    /**
     * get Credit Market fragment
     * @param context   Context
     * @param bundle    other params
     * @return  the credit market fragment
     */
    Fragment getCreditMarketFragment(Context context, Bundle bundle);

    /**
     * get Sign info
     * @param context   Context
     * @return  sign info
     */
    LiveData<Resource<CreditSignInBean>> getSignInfo(Context context);

    /**
     * initialize credit module
     * @param context   Context
     * @param region    user region
     * @return create CreditAgentInterface instance
     */
    CreditAgentInterface init(Context context, String region);

    /**
     * preload refresh
     */
    void refreshPreload();

    /**
     * preload enable
     * @param enable  whether preload is enabled
     */
    void setPreloadEnable(boolean enable);

    /**
     * start credit instructions activity
     * @param context   Context
     * @param bundle    other params
     */
    void startCreditInstructionsActivity(Context context, Bundle bundle);

    /**
     * start member activity
     * @param context   Context
     * @param bundle    other params
     */
    void startMemberActivity(Context context, Bundle bundle);

    /**
     * start translucent web activity
     * @param context   Context
     * @param bundle    other params
     */
    void startTranslucentWebActivity(Context context, Bundle bundle);

    /**
     * start credit history activity
     * @param context   Context
     * @param bundle    other params
     */
    void startCreditHistoryActivity(Context context, Bundle bundle);

    /**
     * start credit market activity
     * @param context   Context
     * @param bundle    other params
     */
    void startCreditMarketActivity(Context context, Bundle bundle);

    /**
     * start sign activity
     * @param context   Context
     * @param bundle    other params
     */
    void startCreditSignActivity(Context context, Bundle bundle);
}
