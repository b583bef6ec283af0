/*
 * Factory for BaseSpHelper instances bound to one of three preference stores: the file named by
 * SP_NAME, the one named by OLD_SP_NAME, or the default store chosen by BaseSpHelper's
 * single-argument constructor. Each call builds a new helper, and the no-argument variants use the
 * application context from AppContextHolder.
 */
package com.heytap.webpro.tbl.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.basic.utils.AppContextHolder;
import com.heytap.basic.utils.BaseSpHelper;

public final class CommonSpHelper extends BaseSpHelper {

    private static final String SP_NAME     = "webpro_sp_file";
    private static final String OLD_SP_NAME = "uc_uws_sp_file";

    private CommonSpHelper(@NonNull Context context, String spName) {
        super(context, spName);
    }

    private CommonSpHelper(@NonNull Context context) {
        super(context);
    }

    public static CommonSpHelper get(@NonNull Context context) {
        CommonSpHelper sp = new CommonSpHelper(context, SP_NAME);
        return sp;
    }

    public static CommonSpHelper get() {
        return get(AppContextHolder.getAppContext());
    }

    public static CommonSpHelper getDefault(@NonNull Context context) {
        CommonSpHelper sp = new CommonSpHelper(context);
        return sp;
    }

    public static CommonSpHelper getDefault() {
        return getDefault(AppContextHolder.getAppContext());
    }

    /**
     * Reads and writes the store named by OLD_SP_NAME, which is kept apart from the SP_NAME store;
     * nothing here copies data between the two.
     */
    public static CommonSpHelper getOld(@NonNull Context context) {
        CommonSpHelper sp = new CommonSpHelper(context, OLD_SP_NAME);
        return sp;
    }

    public static CommonSpHelper getOld() {
        return getOld(AppContextHolder.getAppContext());
    }

}
