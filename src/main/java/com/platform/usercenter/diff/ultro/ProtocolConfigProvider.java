/*
 * Builds the web page URLs for the privacy, terms and family-share pages from templates read from
 * ConfigManager. Each public getter reads its own template key and passes the template to
 * formatUrl. formatUrl fills in the region path from getCountryPath and the device language, and
 * it does this again on every call. getCountryPath reads a path map parsed from the remote
 * urlCountryPath value, or a built-in map, and returns the first of these that exists: the EU
 * entry, the entry for the device's country, the OTHER entry, or the region path.
 */
package com.platform.usercenter.diff.ultro;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.ac.support.protocol.ProtocolService;
import com.platform.usercenter.appinfo.device.AndroidVersion;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.base.text.RandomStrings;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.utils.EUConfigurations;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/apk/protocolHelper")
public class ProtocolConfigProvider implements ProtocolService, IProvider {

    /**
     * 获取国家路径，若远程未配置，则返回默认配置
     *
     * @return 国家路径
     */
    public String getCountryPath() {
        JSONObject countryPathJson = getCountryPathMap();
        String countryCode = DeviceInfo.getCountryCode();

        if (countryPathJson == null) {
            return getRegionPath();
        }

        // 欧盟协议为单独协议，与具体国家无关
        if (EUConfigurations.isEU() && countryPathJson.has("")) {
            return countryPathJson.optString("", "europe/");
        }

        // A null default tells a missing key apart from a present one: with no entry for the
        // country code the OTHER entry is used, and with neither, getRegionPath decides.
        String urlCountryPath = countryPathJson.optString(countryCode, null);
        if (urlCountryPath != null) {
            return urlCountryPath;
        } else {
            String urlOtherCountryPath = countryPathJson.optString("OTHER", null);
            return urlOtherCountryPath != null ? urlOtherCountryPath : getRegionPath();
        }
    }

    private String getRegionPath() {
        if (!AndroidVersion.isOversea) {
            return ""; // 国内不需要
        } else {
            return EUConfigurations.isEU() ? "europe/" : "oversea/";
        }
    }

    /**
     * Parses the remote urlCountryPath value as JSON. If parsing throws for any reason, the error
     * is only logged and a built-in map is returned instead, whose OTHER entry is oversea/.
     */
    private JSONObject getCountryPathMap() {
        String strJson = ConfigManager.getInstance().getValue(
                "urlCountryPath",
                null, String.class);
        JSONObject countryPathJson = null;
        try {
            countryPathJson = new JSONObject(strJson);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

        if (countryPathJson != null) {
            return countryPathJson;
        }

        try {
            countryPathJson = new JSONObject();
            countryPathJson.put("", "");
            countryPathJson.put("", "europe/");
            countryPathJson.put("OTHER", "oversea/");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return countryPathJson;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public String getCreditMarketPrivacy() {
        String urlTemplate = ConfigManager.getInstance().getValue("creditMarketPrivacyUrl", RandomStrings.generate("", 8), String.class);
        return formatUrl(urlTemplate);
    }

    @Override
    public String getMoreAboutFamilyShare() {
        String urlTemplate = ConfigManager.getInstance().getValue("moreAboutFamilyShareUrl", RandomStrings.generate("", 8), String.class);
        return formatUrl(urlTemplate);
    }

    @Override
    public String getPrivacyPolicyTerm() {
        String urlTemplate = ConfigManager.getInstance().getValue("privacyPolicyTermUrl", RandomStrings.generate("", 8), String.class);
        return formatUrl(urlTemplate);
    }

    @Override
    public String getShowRegisterTermPage(String key) {
        String urlTemplate = ConfigManager.getInstance().getValue("showRegisterTermPageUrl", RandomStrings.generate("", 8), String.class);
        return formatUrl(urlTemplate);
    }

    @Override
    public String getUserTerm() {
        String urlTemplate = ConfigManager.getInstance().getValue("userTermUrl", RandomStrings.generate("", 8), String.class);
        return formatUrl(urlTemplate);
    }

    private String formatUrl(String urlTemplate) {
        // The country path fills the template's first format argument and the language fills the
        // second. For example, the template %s%s/terms with path oversea/ and language en gives
        // oversea/en/terms. Locale.US fixes the formatting locale whatever the device is set to.
        return String.format(Locale.US, urlTemplate, getCountryPath(), DeviceInfo.getLanguage());
    }

}
