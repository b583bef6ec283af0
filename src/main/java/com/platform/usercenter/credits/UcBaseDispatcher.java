package com.platform.usercenter.credits;

import android.content.Context;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Description 基础接口
 */
@Keep
public interface UcBaseDispatcher {

    /**
     * 1.子应用环境接口调用建议：
     * 1.1 先获取用户所在地区
     * 1.2 根据地区确定子应用内部接口调用环境
     *
     * @param context 上下文
     * @return 地区 CN INTER等
     */
    String getHostRegion(Context context);

}
