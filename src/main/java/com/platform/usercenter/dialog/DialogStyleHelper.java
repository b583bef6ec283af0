package com.platform.usercenter.dialog;

import com.platform.usercenter.AppContextHolder;

/** Picks the half-screen dialogs' style for this device. */
public final class DialogStyleHelper {

    /** Screens at least this wide (dp, smallest side) are tablets: they get the centred dialog. */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private DialogStyleHelper() {
    }

    /** A bottom sheet on phones, a centred dialog on tablets. */
    public static DialogType getDialogType() {
        int smallestWidth = AppContextHolder.appContext.getResources().getConfiguration().smallestScreenWidthDp;
        return smallestWidth >= TABLET_MIN_WIDTH_DP ? DialogType.CENTER : DialogType.BOTTOM;
    }
}
