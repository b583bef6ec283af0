package com.platform.usercenter.ac.support.permissions;

/** Told each permission's grant result; true when it has handled the request and needs no more results. */
public interface PermissionCallback {
    boolean onPermissionResult(String permission, int result);
}
