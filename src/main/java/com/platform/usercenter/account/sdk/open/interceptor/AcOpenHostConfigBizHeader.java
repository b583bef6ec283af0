/*
 * Supplies a reduced header set for host-config requests: SDK type and version plus the host app's
 * package name and version. The device, mobile and business-system headers of the common header
 * builder are not included. A null context yields empty package and version values.
 */
package com.platform.usercenter.account.sdk.open.interceptor;

import android.content.Context;

import com.platform.usercenter.common.util.AcAppHelper;
import com.platform.usercenter.common.util.AcEnvUtil;

import adapter.ClientConfigAdapter;

import java.util.HashMap;
import java.util.Map;

public class AcOpenHostConfigBizHeader extends ClientConfigAdapter {

    private final Context mContext;

    public AcOpenHostConfigBizHeader(Context context) {
        super();
        mContext = context;
    }


    @Override
    public Map<String, String> getCommonHeader() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-SDK-TYPE", "open");
        headers.put("X-SDK-VERSION", AcAppHelper.getSdkVersionName());
        headers.put("X-BIZ-PACKAGE", mContext == null ? "" : mContext.getPackageName());
        headers.put("X-BIZ-VERSION", mContext != null ? AcEnvUtil.getPkgVersion(mContext) : "");
        return headers;
    }

}
