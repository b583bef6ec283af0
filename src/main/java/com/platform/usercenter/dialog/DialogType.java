package com.platform.usercenter.dialog;

/** How the half-screen log-in dialogs stand: centred on the screen, or as a sheet along its bottom edge. */
public enum DialogType {
    CENTER,
    BOTTOM
}
