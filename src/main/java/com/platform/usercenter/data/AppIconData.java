package com.platform.usercenter.data;

import android.graphics.drawable.Drawable;

/** One app shown in the app-icon list: its icon and its name. */
public class AppIconData {
    public Drawable mIcon;
    public String mAppName;
}
