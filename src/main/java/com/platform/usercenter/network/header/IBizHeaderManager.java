package com.platform.usercenter.network.header;

import android.content.Context;

import com.platform.usercenter.network.data.HeaderOpenIdBean;

/** What a business adds to the account SDK's request headers. */
public interface IBizHeaderManager {
    /** The open ids sent with requests; by default none (the vendor id service is not on this device). */
    default HeaderOpenIdBean getHeaderOpenId(Context context) {
        return HeaderOpenIdBean.createFromJson(null);
    }

    String instantVerson();

    String userDeviceID();

    /** "/versionCode/packageName" of the calling app. */
    String extApp();

    String pushId();

    String fromPkg(Context context);

    int fromPkgVersion(Context context, String pkgName);
}
