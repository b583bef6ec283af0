package com.platform.usercenter.credits;

import android.content.Context;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface UcAccountDispatcher {

    /**
     * @param context  context
     * @param callBack callBack
     */
    void getAccountEntity(Context context, AccountCallBack<AccountCallBack.AccountEntity> callBack);

    /**
     * @param context context
     * @return boolean
     */
    boolean isLogin(Context context);

    /**
     * @param context context
     * @return String
     */
    String getToken(Context context);

    /**
     * 重新拉取login 获取用户信息
     *
     * @param context  context
     * @param callBack callBack
     */
    void reqSignInAccount(Context context, AccountCallBack<AccountCallBack.ReSigninInfo> callBack);
}
