package com.heytap.webpro.tbl.core;

import android.content.Context;
import android.os.Build;

import com.heytap.webpro.tbl.theme.H5ThemeHelper;

import java.util.Calendar;
import java.util.Locale;

/**
 * Builds a web page's user agent: the previous user agent followed by " key/value" pairs that the
 * pages read (theme, language, device, the host app's bridge and version). Each append returns this.
 */
public class WebProUaBuilder {
    protected final Context mContext;
    protected final StringBuilder mStringBuilder;

    protected WebProUaBuilder(Context context, String oldUa) {
        mContext = context;
        mStringBuilder = new StringBuilder(oldUa == null ? "" : oldUa);
    }

    /** Theme, language, locale, time zone, model and package. */
    public WebProUaBuilder appendCommon() {
        mStringBuilder.append(" DayNight/").append(H5ThemeHelper.getDarkLightStatus(mContext) ? "0" : "1")
                .append(" language/").append(Locale.getDefault().getLanguage())
                .append(" languageTag/").append(Locale.getDefault().toLanguageTag())
                .append(" locale/").append(Locale.getDefault())
                .append(" timeZone/").append(Calendar.getInstance().getTimeZone().getID())
                .append(" model/").append(Build.MODEL)
                .append(" appPackageName/").append(mContext.getPackageName());
        return this;
    }

    /** Raw text, added as it is. */
    public WebProUaBuilder append(String text) {
        mStringBuilder.append(text);
        return this;
    }

    public WebProUaBuilder append(String key, String value) {
        mStringBuilder.append(' ').append(key).append('/').append(value);
        return this;
    }

    public WebProUaBuilder appendBrand(String brand) {
        return append("brand", brand);
    }

    public WebProUaBuilder appendJsBridge(String version) {
        return append("JSBridge", version);
    }

    public WebProUaBuilder appendClientType(String clientType) {
        return append("ClientType", clientType);
    }

    public WebProUaBuilder appendVersionName(String versionName) {
        return append("ClientVersion", versionName);
    }

    public WebProUaBuilder appendWebFitVersion(String version) {
        return append("webFitVersion", version);
    }

    public WebProUaBuilder appendSwitchHost(String switchHost) {
        return append("switchHost", switchHost);
    }

    public WebProUaBuilder appendEncrypt(String encrypt) {
        return append("encrypt", encrypt);
    }

    public WebProUaBuilder appendBusiness(String business) {
        return append("business", business);
    }

    public WebProUaBuilder appendJsExt(String version) {
        return append("jsExt", version);
    }

    /** The theme's deep and light colours (as "#RRGGBB" text). */
    public WebProUaBuilder appendColor(String deepColor, String lightColor) {
        return append("deepColor", deepColor).append("lightColor", lightColor);
    }

    public String buildString() {
        return mStringBuilder.toString();
    }
}
