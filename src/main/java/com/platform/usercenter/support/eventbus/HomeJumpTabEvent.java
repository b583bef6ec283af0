package com.platform.usercenter.support.eventbus;

/** A page asks the home screen to switch to a tab. */
public class HomeJumpTabEvent {
    public final String tabType;

    public HomeJumpTabEvent(String tabType) {
        this.tabType = tabType;
    }
}
