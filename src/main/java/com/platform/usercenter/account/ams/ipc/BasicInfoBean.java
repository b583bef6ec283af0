package com.platform.usercenter.account.ams.ipc;

import androidx.annotation.Keep;

/** The calling app's package name and version name, as reported in traces. */
@Keep
public class BasicInfoBean {
    private final String pkgName;
    private final String pkgVersion;

    public BasicInfoBean(String pkgName, String pkgVersion) {
        this.pkgName = pkgName;
        this.pkgVersion = pkgVersion;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getPkgVersion() {
        return pkgVersion;
    }
}
