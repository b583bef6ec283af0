/*
 * Source labels for Node; getSource gives the lowercase text stored in Node.source.
 */
package com.platform.account.webview.logreport.bean;

import androidx.annotation.Keep;

@Keep
public enum NodeSource {
    NATIVE("native"), H5("h5");
    private String source;

    NodeSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
