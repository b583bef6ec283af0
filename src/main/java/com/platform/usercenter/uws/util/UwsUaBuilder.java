package com.platform.usercenter.uws.util;

import android.content.Context;

import com.heytap.webpro.tbl.core.WebProUaBuilder;
import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.device.UCDeviceTypeFactory;
import com.platform.usercenter.tools.os.UCOSVersionUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

/** User agent of the account web pages: the web SDK's common fields plus the account ones (ROM, export, device type, country). */
public class UwsUaBuilder extends WebProUaBuilder {

    public static UwsUaBuilder with(final Context context, final String oldUa) {
        if (context == null) {
            throw new RuntimeException("UwsUaBuilder context should not be null!");
        }
        return new UwsUaBuilder(context, oldUa);
    }

    private UwsUaBuilder(Context context, String oldUa) {
        super(context, oldUa);
    }

    @Override
    public UwsUaBuilder appendCommon() {
        super.appendCommon();
        mStringBuilder.append(" ColorOSVersion/").append(UCOSVersionUtil.getOsVersion())
                .append(" IsExp/").append(UCRuntimeEnvironment.sIsExp ? "1" : "0")
                .append(" hardwareType/").append(UCDeviceTypeFactory.getDeviceType(mContext))
                .append(" country/").append(UCDeviceInfoUtil.getCurRegion());
        return this;
    }
}
