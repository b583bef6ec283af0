package com.platform.usercenter.mcnetwork.header;

import android.content.Context;

import com.platform.usercenter.tools.ApkInfoHelper;

/**
 * The header facts of a business that sets none of its own: the device's region and system (the
 * default OS header), this app as the caller, and no device, push or instant-app ids.
 */
public class UCDefaultBizHeader implements IBizHeaderManager {
    private IOsHeader mOsHeader;

    @Override
    public IOsHeader getOsHeader() {
        if (mOsHeader == null) {
            mOsHeader = new McHeytapOsHeaderManager();
        }
        return mOsHeader;
    }

    @Override
    public String userDeviceID() {
        return "";
    }

    @Override
    public String pushId() {
        return null;
    }

    @Override
    public String instantVerson() {
        return "";
    }

    @Override
    public String extApp() {
        return "";
    }

    @Override
    public String fromPkg(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    @Override
    public int fromPkgVersion(Context context, String pkgname) {
        return ApkInfoHelper.getVersionCode(context, pkgname);
    }
}
