// Stand-in for the maker's flexible-window (floating activity) framework API: not served by Maven
// Central (it lives in the maker's system image); only the members this app calls. Plain Android has
// no flexible windows, so no configuration is flexible and the start options are passed on unchanged.
package com.oplus.flexiblewindow;

import android.app.ActivityOptions;
import android.content.res.Configuration;
import android.os.Bundle;

public class FlexibleWindowManager {
    private static final FlexibleWindowManager INSTANCE = new FlexibleWindowManager();

    public static FlexibleWindowManager getInstance() {
        return INSTANCE;
    }

    /** Whether the activity with this configuration runs in a flexible (floating) window. */
    public static boolean isFlexibleActivity(Configuration configuration) {
        return false;
    }

    /** Whether the activity with this configuration may be shown as a flexible window. */
    public static boolean isFlexibleActivitySuitable(Configuration configuration) {
        return false;
    }

    /** The start options with the flexible-window extras added. */
    public Bundle setExtraBundle(ActivityOptions options, Bundle extraBundle) {
        Bundle bundle = options == null ? new Bundle() : options.toBundle();
        if (extraBundle != null) {
            bundle.putAll(extraBundle);
        }
        return bundle;
    }
}
