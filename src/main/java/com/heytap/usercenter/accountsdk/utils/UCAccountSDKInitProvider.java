package com.heytap.usercenter.accountsdk.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.platform.usercenter.AppContextHolder;

/**
 * The account SDK's start-up hook: created with the process, it hands the SDK the application
 * context. It serves no data.
 */
public class UCAccountSDKInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        if (getContext() == null) {
            return false;
        }
        AppContextHolder.init(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
