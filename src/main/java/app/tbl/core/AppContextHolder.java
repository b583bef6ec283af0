package app.tbl.core;

import android.content.Context;


/** The application context the TBL core environment works with; {@link ProcessHelper#init} sets it. */
public final class AppContextHolder {
    private static volatile Context sContext;

    private AppContextHolder() {
    }

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
