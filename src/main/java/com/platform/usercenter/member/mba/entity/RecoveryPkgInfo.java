/*
 * Holds the outcome of a recovery lookup for one package: a result code, the package name, a
 * display name, an icon bitmap and a success flag, all as public fields, with getters and setters
 * for three of them.
 */
package com.platform.usercenter.member.mba.entity;

import android.graphics.Bitmap;

public class RecoveryPkgInfo {
    public int resultCode;
    public String pkg;
    public String appName;
    public Bitmap bitmap;
    public boolean success;

    public RecoveryPkgInfo(int resultCode, String pkg, String appName, Bitmap bitmap, boolean success) {
        this.resultCode = resultCode;
        this.pkg = pkg;
        this.appName = appName;
        this.bitmap = bitmap;
        this.success = success;
    }

    /**
     * This overload leaves success at its default of false.
     */
    public RecoveryPkgInfo(int resultCode, String pkg, String appName, Bitmap bitmap) {
        this.resultCode = resultCode;
        this.pkg = pkg;
        this.appName = appName;
        this.bitmap = bitmap;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }
}
