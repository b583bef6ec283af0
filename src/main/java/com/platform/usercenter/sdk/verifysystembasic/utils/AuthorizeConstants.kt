package com.platform.usercenter.sdk.verifysystembasic.utils

/** The third-party apps a verify page may authorise through: the type names the page uses, their packages and authorise scopes. */
object AuthorizeConstants {
    const val AUTH_TYPE_KK = "QQ"
    const val AUTH_TYPE_WX = "WX"
    const val AUTH_TYPE_FB = "FB"
    const val AUTH_TYPE_GG = "GG"

    const val PKG_KK = "com.tencent.mobileqq"
    const val PKG_WX = "com.tencent.mm"
    const val PKG_FB = "com.facebook.katana"
    const val PKG_GG = "com.google.android.gms"

    const val AUTHORIZE_PENGUIN = "qq_authorize"
    const val AUTHORIZE_WX = "wx_authorize"
    const val AUTHORIZE_FB = "fb_authorize"
    const val AUTHORIZE_GG = "gg_authorize"
}
