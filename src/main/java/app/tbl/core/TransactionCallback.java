package app.tbl.core;

import android.content.Context;


/** The application context the TBL core environment works with; {@link ProcessHelper#init} sets it. */
public final class TransactionCallback {
    private static volatile Context sContext;

    private TransactionCallback() {
    }

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
