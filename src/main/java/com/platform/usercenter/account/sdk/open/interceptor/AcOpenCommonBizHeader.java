/*
 * Supplies the client-config adapter with the common request headers for the open account SDK.
 * These are fixed SDK and package identifiers, the host app's package and version, and two
 * slash-separated strings describing the device and the mobile context. The device ID and GUID are
 * read from local storage on each call, and the account config is fetched from the manager
 * singleton every time headers are built.
 */
package com.platform.usercenter.account.sdk.open.interceptor;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.platform.usercenter.account.ams.AcOpenAccountConfig;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOldAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.account.sdk.open.utils.AcOpenAppUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenDeviceInfoUtil;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetInfoHelper;
import com.platform.usercenter.common.util.AcAppHelper;
import com.platform.usercenter.common.util.AcEnvUtil;

import adapter.ClientConfigAdapter;

import java.util.HashMap;
import java.util.Map;

public class AcOpenCommonBizHeader extends ClientConfigAdapter {

    /**
     * May be null; getCommonHeader then sends empty package and version headers instead of
     * failing.
     */
    private final Context mContext;

    public AcOpenCommonBizHeader(Context context) {
        super();
        mContext = context;
    }

    /**
     * Builds Ext-System as seven slash-terminated fields: model, OS release, network type id,
     * brand, an always-empty field, operators, and 101000. When isExp() is true, the network and
     * brand slots are left empty, giving M/13///op/101000/ instead of M/13/net/brand//op/101000/.
     */
    public static String createExtSystem(Context context) {
        StringBuilder ret = new StringBuilder();
        ret.append(Build.MODEL).append("/");
        ret.append(Build.VERSION.RELEASE).append("/");
        if (AcOpenAppUtil.isExp()) {
            ret.append("").append("/");
        } else {
            ret.append(AcOpenNetInfoHelper.getNetTypeId(context)).append("/");
        }

        if (AcOpenAppUtil.isExp()) {
            ret.append("").append("/");
        } else {
            ret.append(Build.BRAND).append("/");
        }

        ret.append("").append("/");
        ret.append(AcOpenDeviceInfoUtil.getOperators(context)).append("/");
        ret.append(101000).append("/");
        return ret.toString();
    }

    /**
     * Builds Ext-Mobile as five fields with no trailing slash: two empty fields, the stored device
     * ID, then 0 when isExp() is true and 1 otherwise, then the country. A null config sends an
     * empty country, as in //abc/1/.
     */
    public String createExtMobile(AcOpenAccountConfig config) {
        String country = config != null ? config.getCountry() : "";
        StringBuilder ret = new StringBuilder();
        ret.append("").append("/");
        ret.append("").append("/");
        ret.append("").append(userDeviceID()).append("/");
        ret.append(AcOpenAppUtil.isExp() ? "0" : "1").append("/");
        ret.append(country);
        return ret.toString();
    }

    /**
     * Rebuilt on every call, so the device ID, brand and country follow the current storage and
     * manager state; X-BusinessSystem is empty when no config is set.
     */
    @Override
    public Map<String, String> getCommonHeader() {
        Context context = mContext;
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Client-package", AcOpenConstant.ACCOUNT_PKG);
        headers.put("X-SDK-TYPE", "open");
        headers.put("X-SDK-VERSION", AcAppHelper.getSdkVersionName());
        headers.put("X-BIZ-PACKAGE", context == null ? "" : context.getPackageName());
        headers.put("X-BIZ-VERSION", context == null ? "" : AcEnvUtil.getPkgVersion(context));
        AcOpenAccountConfig config = AcOpenAccountManager.getInstance().getConfig();
        headers.put("Ext-Mobile", createExtMobile(config));
        headers.put("Ext-System", createExtSystem(context));
        headers.put("X-BusinessSystem", config != null ? config.getBrand() : "");
        return headers;
    }

    /**
     * Prefers the current token's device ID and falls back to the legacy account record's; an
     * empty string is returned only when neither record exists.
     */
    @Override
    public @Nullable
    String userDeviceID() {
        AcOpenAccountToken token = AcOpenStorageHelper.getInstance(mContext).getAcOpenAccountToken();
        if (token != null) {
            return token.getDeviceId();
        }
        AcOldAccountInfo acOldAccountInfo = AcOpenStorageHelper.getInstance(mContext).getAcOldAccountInfo();
        if (acOldAccountInfo == null) {
            return "";
        } else {
            return acOldAccountInfo.getDeviceId();
        }
    }


    @Override
    public String getAcPackage() {
        return AcOpenConstant.ACCOUNT_PKG;
    }

    /**
     * Same value written as the last Ext-System field.
     */
    @Override
    public int getAcVersion() {
        return 101000;
    }

    /**
     * Looks up the open ID stored under this host app's own package name.
     */
    @Override
    public @Nullable
    String getGuid() {
        return AcOpenStorageHelper.getInstance(mContext).getOpenId(mContext.getPackageName());
    }
}
