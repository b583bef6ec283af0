package com.platform.usercenter.support.eventbus;

/** A page sets the native title bar of the web screen whose web view has the hash subscribeHash. */
public class JSClientTitleEvent {
    public final int subscribeHash;
    public final String title;
    public final boolean isNeedBackIcon;
    public final String backText;
    public final String nextText;
    public final boolean isNeedRightIcon;
    public final String titleColor;
    public final String statusbarTint;
    public final String homeAsUpIndicator;
    public final String menuTextColor;
    public final boolean isCloseIcon;
    public final String rightIconID;
    public final String backColor;
    public final String titleSize;
    public final String toolBarBackColor;
    public final String nextTextColor;
    public final String rightIconColor;
    public final String statusBarModel;
    public final String navigationBarColor;
    public final String statusBarBackColor;
    public final int toolbarType;

    public JSClientTitleEvent(int subscribeHash, String title, boolean isNeedBackIcon, String backText, String nextText,
                              boolean isNeedRightIcon, String titleColor, String statusbarTint, String homeAsUpIndicator,
                              String menuTextColor, boolean isCloseIcon, String rightIconID, String backColor,
                              String titleSize, String toolBarBackColor, String nextTextColor, String rightIconColor,
                              String statusBarModel, String navigationBarColor, String statusBarBackColor, int toolbarType) {
        this.subscribeHash = subscribeHash;
        this.title = title;
        this.isNeedBackIcon = isNeedBackIcon;
        this.backText = backText;
        this.nextText = nextText;
        this.isNeedRightIcon = isNeedRightIcon;
        this.titleColor = titleColor;
        this.statusbarTint = statusbarTint;
        this.homeAsUpIndicator = homeAsUpIndicator;
        this.menuTextColor = menuTextColor;
        this.isCloseIcon = isCloseIcon;
        this.rightIconID = rightIconID;
        this.backColor = backColor;
        this.titleSize = titleSize;
        this.toolBarBackColor = toolBarBackColor;
        this.nextTextColor = nextTextColor;
        this.rightIconColor = rightIconColor;
        this.statusBarModel = statusBarModel;
        this.navigationBarColor = navigationBarColor;
        this.statusBarBackColor = statusBarBackColor;
        this.toolbarType = toolbarType;
    }
}
