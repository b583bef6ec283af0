package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** What a trace records: predefined category sets, extra categories and the buffer mode. */
public class TracingConfig {
    private final int mPredefinedCategories;
    private final List<String> mCustomIncludedCategories;
    private final int mTracingMode;

    public TracingConfig(int predefinedCategories, Collection<String> customIncludedCategories, int tracingMode) {
        mPredefinedCategories = predefinedCategories;
        mCustomIncludedCategories = new ArrayList<>(customIncludedCategories);
        mTracingMode = tracingMode;
    }

    public int getPredefinedCategories() {
        return mPredefinedCategories;
    }

    public List<String> getCustomIncludedCategories() {
        return mCustomIncludedCategories;
    }

    public int getTracingMode() {
        return mTracingMode;
    }
}
