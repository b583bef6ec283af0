/*
 * Declares the region, edition and device values a request header needs, each read through a
 * caller-supplied Context.
 */
package com.platform.usercenter.mcnetwork.header;

import android.content.Context;

// 获取地区等请求头信息
public interface IOsHeader {

    /**
     * 获取当地地区的ISO标准
     */
    String getHostRegion(Context context);

    /**
     * 获取系统设置的地区的ISO标准
     */
    String getSettingRegion(Context context);

    boolean isExp(Context context);

    String getBusinessSystem(Context context);

    boolean isExternalDevice(Context context);

    String getDeviceType(Context context);

}
