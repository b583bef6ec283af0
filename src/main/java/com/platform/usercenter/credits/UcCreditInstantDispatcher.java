package com.platform.usercenter.credits;

import android.content.Context;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Description 即应用
 */
@Keep
public interface UcCreditInstantDispatcher {

    /**
     * 打开即应用
     */
    void startInstant(Context context, String instantId, String instantPkg);

    /**
     * @return version
     */
    String getVersion(Context context);

}
