package com.platform.usercenter.member.mba.entity;

import android.view.View;

import com.platform.usercenter.member.mba.MbaConstant;

/**
 * What to recover and how: the package (a package name or the "member" key), the least version that
 * counts as installed, the view the snack bar guide shows on and how long it stays.
 */
public class RecoverParam {
    public RecoverTypeEnum recoverTypeEnum;
    public long snackBarDuration;
    public int minVersion;
    public View view;
    public String pkg = MbaConstant.RECOVERY_DEFAULT_PKG;
    /** Open the app once it is installed. */
    public boolean autoOpen;

    public RecoverParam(RecoverTypeEnum recoverTypeEnum, long snackBarDuration, int minVersion, View view) {
        this.recoverTypeEnum = recoverTypeEnum;
        this.snackBarDuration = snackBarDuration;
        this.minVersion = minVersion;
        this.view = view;
    }
}
