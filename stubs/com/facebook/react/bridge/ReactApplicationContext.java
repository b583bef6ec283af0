// Stand-in for React Native (react-android) (ReactApplicationContext): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.bridge;

import android.content.Context;

/** The application-wide ReactContext given to packages and native modules. */
public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
