// Stand-in for COUI (com.coui.appcompat): not served by Maven Central; only the members this app calls.
package com.coui.appcompat.theme;

import android.content.Context;

/**
 * COUI's theme-overlay switch. The COUI overlays (colour and corner styles of the vendor UI) are
 * not part of this build, so applying them leaves the context's own theme as it is.
 */
public final class COUIThemeOverlay {
    private static final COUIThemeOverlay INSTANCE = new COUIThemeOverlay();

    private COUIThemeOverlay() {
    }

    public static COUIThemeOverlay getInstance() {
        return INSTANCE;
    }

    public void applyThemeOverlays(Context context) {
        // The activity keeps the theme its manifest entry gives it.
    }
}
