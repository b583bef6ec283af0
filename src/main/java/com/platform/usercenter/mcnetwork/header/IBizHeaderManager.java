package com.platform.usercenter.mcnetwork.header;

import android.content.Context;

/**
 * What a business tells the member-center network layer about itself for the request headers:
 * its region and system facts ({@link #getOsHeader()}), device and push ids, and the calling app.
 */
public interface IBizHeaderManager {

    IOsHeader getOsHeader();

    String userDeviceID();

    String pushId();

    String instantVerson();

    /** "/versionCode/package" of the app that makes the requests. */
    String extApp();

    /** The package the request is made for. */
    String fromPkg(Context context);

    int fromPkgVersion(Context context, String pkgname);
}
