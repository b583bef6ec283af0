/*
 * Abstract AccountApiHandler base that only stores a context for subclasses.
 */
package com.calnotec;

import android.content.Context;

public abstract class BaseContextApi implements AccountApiHandler {
    public Context context;

    public BaseContextApi(Context context) {
        this.context = context;
    }
}
