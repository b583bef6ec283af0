/*
 * Carries an H5 request to go back to a page matched by keyWord and url, tagged with the
 * subscriber hash passed in.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * Description: h5返回某一个指定的页面
 */
@Keep
public class JSReturn2SpacificPageEvent extends SingleSubscribeEvent {

    public String keyWord;
    public String url;

    public JSReturn2SpacificPageEvent(int subscribeHash, String keyWord, String url) {
        this.subscribeHash = subscribeHash;
        this.keyWord = keyWord;
        this.url = url;
    }
}
