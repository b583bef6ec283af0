/*
 * Carries a page id and title reported from JS, tagged with the hash of the subscriber it targets.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class JSStatisticsStartPageEvent extends SingleSubscribeEvent {

    public String pageId;
    public String pageTitle;

    public JSStatisticsStartPageEvent(int subscribeHash,String pageId, String pageTitle) {
        this.subscribeHash = subscribeHash;
        this.pageId = pageId;
        this.pageTitle = pageTitle;
    }
}
