/*
 * Stores the application context of a given context, with public name, enabled and static instance
 * fields.
 */
package com.calnotec;

import android.content.Context;

public class AppContextHolder {
    public static volatile AppContextHolder instance;
    public Context appContext;
    public String name;
    public boolean enabled;

    public AppContextHolder(Context ctx) {
        this.appContext = ctx.getApplicationContext();
    }
}
