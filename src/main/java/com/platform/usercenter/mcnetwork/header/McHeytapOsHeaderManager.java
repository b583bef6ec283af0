/*
 * Implements IOsHeader by forwarding each call to device and runtime utility classes; the class
 * holds no state, and only getDeviceType uses its Context argument.
 */
package com.platform.usercenter.mcnetwork.header;

import android.content.Context;

import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.device.UCDeviceTypeFactory;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

class McHeytapOsHeaderManager implements IOsHeader {

    @Override
    public String getHostRegion(Context context) {
        return UCDeviceInfoUtil.getCurRegion();
    }

    @Override
    public String getSettingRegion(Context context) {
        // Same call as getHostRegion, so the host and setting regions always match here.
        return  UCDeviceInfoUtil.getCurRegion();
    }

    @Override
    public boolean isExp(Context context) {
        return UCRuntimeEnvironment.sIsExp;
    }

    @Override
    public String getBusinessSystem(Context context) {
        return UCRuntimeEnvironment.getXBusinessSystem();
    }


    @Override
    public boolean isExternalDevice(Context context) {
        // Fixed at false whatever the context.
        return false;
    }

    @Override
    public String getDeviceType(Context context) {
        return UCDeviceTypeFactory.getDeviceType(context);
    }


}
