package com.platform.usercenter.account.third;

/** The third-party accounts a user can authorise with. */
public enum ThirdType {
    KOU_KOU,
    WEI_XIN,
    FB,
    GG
}
