package com.platform.usercenter.ac.open;

import android.os.Build;
import android.text.TextUtils;

import com.platform.usercenter.tools.device.UCDeviceInfoUtil;

import java.util.Locale;

/** Where the account belongs: the host's configured area when set, else the device's region. */
public final class AreaProvider {
    private static final AreaProvider INSTANCE = new AreaProvider();
    private volatile AreaConfig config;

    private AreaProvider() {
    }

    public static AreaProvider getInstance() {
        return INSTANCE;
    }

    public void setConfig(AreaConfig config) {
        this.config = config;
    }

    public AreaInfo getAreaInfo() {
        AreaConfig c = config;
        String region = c != null && c.enabled && !TextUtils.isEmpty(c.area)
                ? c.area.toUpperCase(Locale.ROOT) : UCDeviceInfoUtil.getCurRegion();
        return new AreaInfo(region);
    }

    public AreaInfo getArea() {
        return getAreaInfo();
    }

    public AreaInfo getDeviceInfo() {
        return getAreaInfo();
    }

    /** One area: its region/country code and the device brand. */
    public static final class AreaInfo {
        private final String region;

        AreaInfo(String region) {
            this.region = region;
        }

        public String getRegion() {
            return region;
        }

        public String getCountry() {
            return region;
        }

        public String getCountryCode() {
            return region;
        }

        public String getBrand() {
            return Build.BRAND == null ? "" : Build.BRAND;
        }
    }
}
