/*
 * Builds the device and app information that H5 pages read, plus copying a code string to the
 * clipboard. getClientContext keeps one static JSONObject. Its first call fills identifiers that
 * do not change, and every call then overwrites locale, region, version and network fields. The
 * same object is returned each time, so all callers share and see each other's state.
 */
package com.platform.usercenter.credits.widget.webview.old;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.webpro.tbl.utils.ClipboardUtil;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.ServiceManager;
import com.platform.usercenter.credits.UcCreditDispatcherManager;
import com.platform.usercenter.credits.util.pay.PayTaskHelper;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.algorithm.MD5Util;
import com.platform.usercenter.tools.device.OpenIDHelper;
import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

import app.credit.CreditHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS获取通用信息
 *
 */
@Keep
public class JsCommData {
    private static final String TAG = "JsCommData";
    /**
     * Created lazily by getClientContext and never reset, so the identifier fields captured on the
     * first call persist for the process lifetime.
     */
    private static JSONObject sClientContext;

    /**
     * 复制 code 到剪贴板
     */
    public static void copyCode(Context context, JSONObject jsParams) throws JSONException {
        // Both a null params object and a missing or empty "code" are rejected with
        // IllegalArgumentException, which is not a JSONException.
        if(jsParams == null) {
            throw new IllegalArgumentException();
        }
        String code = jsParams.optString("code", "");
        if (TextUtils.isEmpty(code)) {
            throw new IllegalArgumentException();
        }
        ClipboardUtil.setClipboardText(context, code);
    }

    /**
     * 获取系统变量
     *
     */
    public static JSONObject getClientContext(Context context) throws JSONException {
        // A null context throws IllegalArgumentException before the cache is touched.
        if(context == null) {
            throw new IllegalArgumentException();
        }
        // Only this block runs once. The puts after it run on every call and replace values for
        // the same keys in the shared object.
        if (sClientContext == null) {
            sClientContext = new JSONObject();
            // imei
            sClientContext.put("imei", UCDeviceInfoUtil.getOSIMEI(context));
            // imei1
            String imei = UCDeviceInfoUtil.getOSIMEI(context);
            // When sIsExp is true and the IMEI is non-empty, imei1 is its MD5 hex digest;
            // otherwise imei1 equals the raw value stored under "imei".
            imei = UCRuntimeEnvironment.sIsExp && !TextUtils.isEmpty(imei) ? MD5Util.md5Hex(imei) : imei;
            sClientContext.put("imei1", imei);
            // apid
            sClientContext.put("APID", OpenIDHelper.getAPID());
            // guid
            sClientContext.put("GUID", OpenIDHelper.getGUID());
            // auid
            sClientContext.put("AUID", OpenIDHelper.getAUID());
            // duid
            sClientContext.put("DUID", OpenIDHelper.getDUID());
            // ouid
            sClientContext.put("OUID", OpenIDHelper.getOUID());

            // 手机型号
            sClientContext.put("model", UCDeviceInfoUtil.getModel());

            // mSerial
            sClientContext.put("serial", UCDeviceInfoUtil.getSerialNum());

            // 设备唯一标识或MEID
            sClientContext.put("deviceId", UCDeviceInfoUtil.getOSIMEI(context));

            // mac
            sClientContext.put("mac", UCDeviceInfoUtil.getMacAddress(context));

            // 获取ColorOS的版本号
            sClientContext.put("ColorOsVersion", UCDeviceInfoUtil.getOsVersion());

            // 获取ROM ID
            sClientContext.put("romBuildDisplay", UCDeviceInfoUtil.getRomBuildDisplay());

            // Stores the environment flag itself, the same one that decides the imei1 hashing
            // above.
            sClientContext.put("isHTExp", UCRuntimeEnvironment.sIsExp);

            // 当前应用包名
            sClientContext.put("packagename", context.getPackageName());

            // 当前应用版本号
            sClientContext.put("appVersion", ApkInfoHelper.getVersionCode(context));

            // openid
            sClientContext.put("openId", OpenIDHelper.getOpenIDJson(BaseApp.mContext));
        }

        // 第三方包名
        sClientContext.put("fromPackageName", ServiceManager.getInstance().getFromPkgName());

        // 语言
        sClientContext.put("language", UCDeviceInfoUtil.getLanguage());

        // languageTag
        sClientContext.put("languageTag", UCDeviceInfoUtil.getLanguageTag());

        // 获取即时服务版本号
        sClientContext.put("instantPlatformVersion", UcCreditDispatcherManager.getInstance().getInstantVersion(context));

        // 支付环境版本号
        sClientContext.put("payApkVersionCode", PayTaskHelper.getPayApkVersionCode(context));

        // ip
        sClientContext.put("ip", UCDeviceInfoUtil.getIpAddress(context));

        // area ,获取烧写区域
        sClientContext.put("deviceRegion", UCDeviceInfoUtil.getCurRegion());

        // 业务区域
        sClientContext.put("buzRegion", ServiceManager.getInstance().getBuzRegion());

        // 获取Locale
        sClientContext.put("locale", Locale.getDefault().toString());

        // 获取TimeZoneId
        sClientContext.put("timeZone", Calendar.getInstance().getTimeZone().getID());

        // The context's support check is re-evaluated on each call.
        sClientContext.put("isSupportHeytapStore", CreditHelper.isSupportHeytapStore(context));

        // The cached instance itself is returned, so a caller that modifies it changes what later
        // callers receive.
        return sClientContext;
    }
}
