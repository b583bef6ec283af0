// Stand-in for COUI (com.coui.appcompat): not served by Maven Central; only the members this app calls.
// The app calls this COUI helper by its shrunk name (i_2.i); no source in the tree shows its full name.
package com.coui.appcompat.panel;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowInsets;

/** The greatest height a bottom-sheet panel may take: the screen below the status bar. */
public final class i_2 {
    private i_2() {
    }

    public static int i(Context context, Configuration configuration, WindowInsets insets) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int top = insets == null ? 0 : insets.getSystemWindowInsetTop();
        return Math.max(0, metrics.heightPixels - top);
    }
}
