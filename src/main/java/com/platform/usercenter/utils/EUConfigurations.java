/*
 * Loads the registration configuration JSON, preferring the cached copy and falling back to the
 * bundled register_config.json asset, and parses it into a
 * RegisterConfigEntity.RegisterConfigResult. isEU and isMinorRestriction then test the current
 * area's country against that configuration. Both return false unless AndroidVersion.isSupported
 * is set and the configuration parsed. Nothing is kept between calls, so each check reads and
 * parses the configuration again.
 */
package com.platform.usercenter.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.open.AreaProvider;
import com.platform.usercenter.tools.file.AssetUtil;
import com.platform.usercenter.appinfo.device.AndroidVersion;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.config.entity.RegisterConfigEntity;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class EUConfigurations {

    /**
     * A non-empty cache always wins; only an empty or missing cache falls back to the asset.
     */
    public static RegisterConfigEntity.RegisterConfigResult getRegisterConfig() {
        String disclaimerInfoCache = BadgeUtils.getDisclaimerInfoCache(AppContextHolder.AppContextHolder);
        return RegisterConfigEntity.RegisterConfigResult.fromGson(TextUtils.isEmpty(disclaimerInfoCache) ? readAssertConfig() : disclaimerInfoCache);
    }

    /**
     * True only when the version is supported, the configuration exists, and the current country
     * appears in its instructions list. The configuration is parsed even when the version check
     * then fails.
     */
    public static boolean isEU() {
        boolean isEnable = false;
        RegisterConfigEntity.RegisterConfigResult configResult = getRegisterConfig();
        if (AndroidVersion.isSupported) {
            if (configResult != null) {
                isEnable = configResult.needInstructionsTips(AreaProvider.getInstance().getAreaInfo().getCountry());
            }
        }
        return isEnable;
    }

    /**
     * Same gating as isEU, but it asks whether the current country is listed for minor-age
     * restriction.
     */
    public static boolean isMinorRestriction() {
        boolean isEnable = false;
        RegisterConfigEntity.RegisterConfigResult configResult = getRegisterConfig();
        if (AndroidVersion.isSupported) {
            if (configResult != null) {
                isEnable = configResult.checkCurAreaAgeMinorRestriction(AreaProvider.getInstance().getAreaInfo().getCountry());
            }
        }
        return isEnable;
    }

    /**
     * 缓存为空时读取本地配置文件用于欧盟判断
     */
    private static String readAssertConfig() {
        try {
            return AssetUtil.readAsset(AppContextHolder.AppContextHolder, "register_config.json");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Keep
    public static class RegisterConfigResult {
        /**
         * 属于该列表的国家，需要展示注册须知
         */
        private List<String> instructionsCountryList;

        /**
         * 是否将该国家列入未成年人保护模式判断媒介当中
         */
        private HashMap<String, Integer> minorRestrictionMap;

        /**
         * Any parse failure is printed and yields null instead of throwing.
         */
        public static RegisterConfigResult fromGson(String value) {
            try {
                return new Gson().fromJson(value, RegisterConfigResult.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Only the presence of the area as a key counts; the Integer value is ignored. A missing
         * map gives false.
         */
        public boolean checkCurAreaAgeMinorRestriction(String area) {
            return minorRestrictionMap != null && minorRestrictionMap.containsKey(area);
        }

        /**
         * A null or empty list means no country needs the instructions, so the result is false.
         */
        public boolean needInstructionsTips(String area) {
            if (CollectionUtils.isEmpty(instructionsCountryList)) {
                return false;
            }
            return instructionsCountryList.contains(area);
        }
    }

}
