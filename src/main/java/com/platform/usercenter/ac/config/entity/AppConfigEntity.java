/*
 * Gson-bound model of the user center's remote configuration, with helpers that turn the raw
 * fields into decisions. The outer class wraps an AppConfig in data, and AppConfig.fromGson parses
 * a JSON string into that wrapper. AppConfig's methods answer upgrade-channel and cloud-guide
 * questions from the parsed maps and the nested strategy. CreditConfig narrows its sign-page type
 * fields to one of two known values. CloudGuideSkipStrategy combines brand, area, country, package
 * and device checks into one skip flag.
 */
package com.platform.usercenter.ac.config.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.ac.open.AreaProvider;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.appinfo.device.AndroidVersion;
import com.platform.usercenter.appinfo.device.DeviceUtil;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 用户中心配置
 */
@Keep
@Deprecated
public class AppConfigEntity {
    /**
     * Fallback for both sign-page getters; its value equals SIGH_PAGE_TYPE_NATIVE.
     */
    public static final String DEFAULT_SIGH_PAGE_TYPE = "TYPE_NATIVE";
    public static final String SIGH_PAGE_TYPE_NATIVE = "TYPE_NATIVE";
    public static final String SIGH_PAGE_TYPE_MIX = "TYPE_MIX"; //动态上云签到页类型

    public AppConfig data;

    @Keep
    public static class AppConfig {
        private static final int CONFIG_VERSION = 2;

        public boolean showHalfPage;
        public boolean netWorkData;
        public boolean buryNetworkError;
        public CreditConfig credit;
        public MessageBoxConfig messageBox;
        public List<String> orangeUIPkgList;
        /**
         * android端显示桌面snackbar的区域配置
         */
        public List<String> deskTopShowArea;

        /**
         * Gson builds this class through its no-argument constructor, so the field stays true when
         * the JSON omits it.
         */
        public boolean seerStatisticsOpen = true;

        private static final String UPGRADE_TYPE_MARKET = "market";
        private static final String UPGRADE_TYPE_SAU = "sau";
        private static final String UPGRADE_KEY_CHINA = "china";
        private static final String UPGRADE_KEY_EXP = "exp";

        public Map<String, Map<String, String>> route;

        /**
         * Keyed by "china" or "exp", each key mapping to an upgrade type such as "market" or
         * "sau"; read by isUpgradeByMarket.
         */
        public Map<String, String> upgrade;

        public CloudGuideSkipStrategy cloudguideSkipStrategy;
        public String electronicWarrantyCardURL;

        private int configVersion;

        /**
         * Parses the whole wrapper, not just an AppConfig. Any parse exception is swallowed and
         * yields null, so callers must null-check both the result and its data field.
         */
        public static AppConfigEntity fromGson(String config) {
            AppConfigEntity ret;
            try {
                ret = new Gson().fromJson(config, AppConfigEntity.class);
            } catch (Exception e) {
                ret = null;
            }
            return ret;
        }

        /**
         * Picks the value under "exp" or "china" by region and returns true only when it equals
         * "market". A missing map, a missing key, an empty value or "sau" all give false.
         */
        public boolean isUpgradeByMarket(boolean isExp) {
            if (upgrade == null) {
                return false;
            }

            String upgradeKey = isExp ? UPGRADE_KEY_EXP : UPGRADE_KEY_CHINA;
            String upType = upgrade.get(upgradeKey);
            if (TextUtils.isEmpty(upType)) {
                return false;
            }

            return TextUtils.equals(upType, UPGRADE_TYPE_MARKET);
        }

        public boolean needSkipCloudGuide(String pkg) {
            if (cloudguideSkipStrategy == null) {
                return false;
            }

            // Brand and country code are read from the device info at call time, and the package
            // is passed through unchanged.
            return cloudguideSkipStrategy.needSkip(AreaProvider.getInstance().getDeviceInfo().getBrand(),
                    AndroidVersion.isExp, AreaProvider.getInstance().getDeviceInfo().getCountryCode(), pkg);
        }

        /**
         * Compares only the argument with 2, so 1 gives false and 2 or 3 give true; the
         * configVersion field is not read.
         */
        public boolean isVersionOk(int configVersion) {
            return configVersion >= 2;
        }


        // 签到配置
        @Keep
        public static class CreditConfig {
            public static final int IMEI_DEFAULT = -1;

            public List<String> remindPkgWhiteList;
            public String signRemindTimeStart;
            public String signRemindTimeEnd;
            public String openSignUrl;
            // IMEI 尾号起始，默认 -1
            public int signHeadWebImeiStart = IMEI_DEFAULT;
            // IMEI 尾号终止，默认 -1
            public int signHeadWebImeiEnd = IMEI_DEFAULT;
            public List<String> signHeadWebPackageList;
            public boolean signHeadWebAllShow;
            public String signHeadWebUrl;
            /*动态上云配置的签到页地址*/
            public String signPageH5Url;
            /**
             * 打开动态上云签到页方式, 使用任务中心打开时显示原生页还是h5，默认原生页
             */
            private String signPageTypeFromIn;
            /**
             * 打开动态上云签到页方式, 使用积分进入时显示原生页还是h5，默认原生页
             */
            private String signPageTypeFromOut;

            /**
             * Accepts only the exact native or mix constants; null or any other string, such as a
             * lowercase variant, is rejected.
             */
            private boolean pageTypeIsAvailable(String paramPageType) {
                if (paramPageType != null
                        && (paramPageType.equals(SIGH_PAGE_TYPE_NATIVE) || paramPageType.equals(SIGH_PAGE_TYPE_MIX))) {
                    return true;
                }
                return false;

            }

            /**
             * Both getters return the stored type when it is valid and the native default
             * otherwise, so callers never get null.
             */
            public String getSignPageTypeFromIn() {
                if (pageTypeIsAvailable(signPageTypeFromIn)) {
                    return signPageTypeFromIn;
                }
                return DEFAULT_SIGH_PAGE_TYPE;
            }

            public String getSignPageTypeFromOut() {
                if (pageTypeIsAvailable(signPageTypeFromOut)) {
                    return signPageTypeFromOut;
                }
                return DEFAULT_SIGH_PAGE_TYPE;
            }

            public void setSignPageTypeFromIn(String signPageTypeFromIn) {
                this.signPageTypeFromIn = signPageTypeFromIn;
            }

            public void setSignPageTypeFromOut(String signPageTypeFromOut) {
                this.signPageTypeFromOut = signPageTypeFromOut;
            }

        }

        @Keep
        public static class MessageBoxConfig {
            public boolean login;
            public boolean logout;
        }

        @Keep
        private static class CloudGuideSkipStrategy {
            private static final String KEY_ALL = "All";
            private static final String KEY_CHINA = "china";
            private static final String KEY_EXP = "exp";

            private List<String> brand;
            private List<String> countries;
            private List<String> packages;
            private String area;
            private boolean needskip;

            public static CloudGuideSkipStrategy fromGson(String config) {
                CloudGuideSkipStrategy ret;
                try {
                    ret = new Gson().fromJson(config, CloudGuideSkipStrategy.class);
                } catch (Exception e) {
                    ret = null;
                }
                return ret;
            }

            /**
             * Returns false only when the remote needskip flag is off and none of the five checks
             * matches; any single match, or needskip being true, forces true. For example, brand
             * ["All"] skips on every device. Empty lists, area "china" on an exp device and no
             * device match give false.
             */
            public boolean needSkip(String deviceBrand, boolean isExp, String countryCode, String pkg) {
                boolean matchBrand = !CollectionUtils.isEmpty(brand) && (brand.contains(deviceBrand)
                        || brand.contains(KEY_ALL));
                boolean areaOk = true;
                // A null or unknown area is not "All", so it must then equal the region key, and
                // it fails that test.
                if (!TextUtils.equals(KEY_ALL, area)) {
                    areaOk = isExp ? TextUtils.equals(KEY_EXP, area) : TextUtils.equals(KEY_CHINA, area);
                }
                // Outside exp, any non-empty list matches; in exp, the device's country must be
                // listed.
                boolean matchCountries = !CollectionUtils.isEmpty(countries) && (!isExp
                        || countries.contains(countryCode));
                boolean matchPackage = !CollectionUtils.isEmpty(packages) && (packages.contains(pkg));
                Logger.log("needSkip===", "needskip == " + needskip);
                // Uses the global exp flag rather than the isExp argument.
                boolean matchIMEI = AndroidVersion.isExp && DeviceUtil.isSkipDevice();

                boolean result = true;
                if (needskip == false && !matchBrand && !areaOk && !matchCountries && !matchPackage
                        && !matchIMEI) {
                    result = false;
                }

                return result;
            }
        }
    }

}
