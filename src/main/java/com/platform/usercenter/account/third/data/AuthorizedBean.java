package com.platform.usercenter.account.third.data;

/** What a third-party account handed back: the user's id there and the access token. */
public class AuthorizedBean {
    private String id;
    private String accessToken;

    public AuthorizedBean(String id, String accessToken) {
        this.id = id;
        this.accessToken = accessToken;
    }

    public String getId() {
        return id;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
