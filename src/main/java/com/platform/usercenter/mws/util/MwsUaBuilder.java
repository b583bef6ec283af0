/*
 * Builds a user-agent string by appending " key/value" segments to the inherited mStringBuilder,
 * starting from oldUa. A caller gets an instance through with, then chains appendCommon or
 * appendCommonV2 and optionally appendExtend, each returning the same builder. appendCommonV2
 * writes its own device, locale, screen and environment fields, while appendCommon adds IsExp,
 * hardwareType and country after the parent's segments.
 */
package com.platform.usercenter.mws.util;

import android.content.Context;
import android.os.Build;

import com.heytap.webpro.tbl.core.WebProUaBuilder;
import com.heytap.webpro.tbl.theme.H5ThemeHelper;
import com.heytap.webpro.tbl.utils.NavigationBarUtil;
import com.platform.usercenter.mctools.ui.McDisplayUtil;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.device.UCDeviceTypeFactory;
import com.platform.usercenter.tools.os.UCOSVersionUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.platform.usercenter.tools.os.Version;

import java.util.Calendar;
import java.util.Locale;

public class MwsUaBuilder extends WebProUaBuilder {

    /**
     * Key prefixes in the same leading-space, trailing-slash form as the segments appended below.
     */
    public static final String COUNTRY = " country/";
    public static final String IS_EXP = " IsExp/";
    public static final String HARDWARE_TYPE = " hardwareType/";


    /**
     * 创建新的UaBuilder
     * @param context
     * @param oldUa 原有的ua
     */
    public static MwsUaBuilder with(final Context context, final String oldUa) {
        // Rejects a null context up front, since every append method reads mContext.
        if (context == null) {
            throw new RuntimeException("UwsUaBuilder context should not be null!");
        }
        return new MwsUaBuilder(context, oldUa);
    }

    /**
     * Private so instances come only from with, which does the null check.
     */
    private MwsUaBuilder(Context context, String oldUa) {
        super(context, oldUa);
    }

    public MwsUaBuilder appendCommonV2() {
        // Each segment is written as " key/value"; DayNight is 0 when getDarkLightStatus returns
        // true and 1 otherwise.
        mStringBuilder.append(" DayNight/").append(H5ThemeHelper.getDarkLightStatus(mContext) ? "0" : "1")
                        .append(" ColorOSVersion/").append(UCOSVersionUtil.getOsVersion())
                        .append(" language/").append(UCDeviceInfoUtil.getLanguage())
                        .append(" languageTag/").append(UCDeviceInfoUtil.getLanguageTag())
                        .append(" locale/").append(Locale.getDefault())
                        .append(" timeZone/").append(Calendar.getInstance().getTimeZone().getID())
                        .append(" model/").append(Build.MODEL)
                        .append(" appPackageName/").append(mContext.getPackageName())
                        .append(" foldMode/").append(UCDeviceInfoUtil.getFoldMode(mContext))
                        .append(" largeScreen/").append(UCDeviceInfoUtil.isLargeScreenDevice(mContext))
                        .append(" displayWidth/").append(McDisplayUtil.getScreenDisplayWidth(mContext))
                        .append(" displayHeight/").append(McDisplayUtil.getScreenDisplayHeight(mContext))
                        .append(" realScreenWidth/").append(McDisplayUtil.getRealScreenWidth(mContext))
                        .append(" realScreenHeight/").append(McDisplayUtil.getRealScreenHeight(mContext))
                        .append(" country/").append(UCDeviceInfoUtil.getCurRegion());
        // navHeight is included only when Version.hasS() is true, so readers of this string must
        // tolerate its absence.
        if (Version.hasS()) {
            mStringBuilder.append(" navHeight/").append(NavigationBarUtil.getNavigationBarHeight(mContext));
        }
        // IsExp is 1 when sIsExp is set, else 0; these keys, like country, are also written by
        // appendCommon, so calling both methods repeats them.
        mStringBuilder.append(" IsExp/").append(UCRuntimeEnvironment.sIsExp ? "1" : "0")
                    .append(" hardwareType/").append(UCDeviceTypeFactory.getDeviceType(mContext));
        return this;
    }

    @Override
    public MwsUaBuilder appendCommon() {
        // The parent's segments come first, then the three keys below in a fixed order.
        super.appendCommon();
        mStringBuilder.append(" IsExp/").append(UCRuntimeEnvironment.sIsExp ? "1" : "0")
                .append(" hardwareType/").append(UCDeviceTypeFactory.getDeviceType(mContext))
                .append(" country/").append(UCDeviceInfoUtil.getCurRegion());
        return this;
    }

    public MwsUaBuilder appendExtend() {
        // Adds only the appVersion segment, taken from ApkInfoHelper.getVersionCode.
        mStringBuilder.append(" appVersion/").append(ApkInfoHelper.getVersionCode(mContext));
        return this;
    }

}
