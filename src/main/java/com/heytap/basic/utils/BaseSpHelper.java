package com.heytap.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** A named shared-preferences file (the app's default one without a name), for the web SDK's small values. */
public class BaseSpHelper {
    protected final SharedPreferences mSp;

    public BaseSpHelper(Context context, String spName) {
        mSp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public BaseSpHelper(Context context) {
        this(context, context.getPackageName() + "_preferences");
    }

    public SharedPreferences getSharedPreferences() {
        return mSp;
    }
}
