package com.heytap.store.platform.share

/**
 * Only FACEBOOK, TWITTER and WHATS_APP have handlers in ShareImpl; the rest fail through the
 * listener.
 */
enum class SharePlatform {

    /**
     * 微信好友
     */
    WX_FRIEND,

    /**
     * 微信朋友圈
     */
    WX_TIMELINE,

    /**
     *  微信小程序
     */
    WX_MINI_PROGRAM,

    /**
     * qq
     */
    QQ,

    /**
     * qq空间
     */
    QZONE,

    /**
     * weibo
     */
    WEIBO,

    /**
     * 短信
     */
    SMS,

    /**
     * facebook
     */
    FACEBOOK,

    /**
     * twitter
     */
    TWITTER,

    WHATS_APP,

    SYSTEM_MORE

}
