package com.platform.usercenter.data;

/** The contact the user chose to bind again (type "MOBILE" or "EMAIL") and the business whose page address is asked for. */
public class UnBindBean {
    private final String type;
    private final String url;

    public UnBindBean(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
