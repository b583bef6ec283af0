package com.platform.usercenter.proxy.entity;

import java.util.List;

/**
 * Where an account-centre button or a page's "launch" request leads, as the server and the web pages send
 * it (JSON): a native page of an app, a web page, a browser page, an instant app or a download. The
 * target may be given flat, or as a list of candidates in linkDetail (the first one that can be opened
 * wins). The credit SDK's LinkDataCredit carries the same JSON fields.
 */
public class LinkDataAccount {
    public String linkType;
    public String linkUrl;
    public String packageName;
    public String appVersion;
    public String appName;
    public String downloadLink;
    public List<LinkDetail> linkDetail;

    /** One candidate target of a link. */
    public static class LinkDetail {
        public String linkType;
        public String linkUrl;
        public String packageName;
        public String appVersion;
        public String appName;
    }
}
