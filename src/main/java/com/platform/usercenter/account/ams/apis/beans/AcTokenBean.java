package com.platform.usercenter.account.ams.apis.beans;

import androidx.annotation.Keep;

/**
 * Tokens as the account server returns them: the id token, the access and refresh tokens, their
 * expiry times and how long before expiry each should be renewed (null when the server leaves a
 * value out).
 */
@Keep
public class AcTokenBean {
    private String idToken;
    private String accessToken;
    private String refreshToken;
    private Long accessTokenExp;
    private Long refreshTokenExp;
    private Long accessTokenRfAdv;
    private Long refreshTokenRfAdv;

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Long getAccessTokenExp() {
        return accessTokenExp;
    }

    public Long getRefreshTokenExp() {
        return refreshTokenExp;
    }

    public Long getAccessTokenRfAdv() {
        return accessTokenRfAdv;
    }

    public Long getRefreshTokenRfAdv() {
        return refreshTokenRfAdv;
    }

    @Override
    public String toString() {
        return "AcTokenBean{accessTokenExp=" + accessTokenExp + ", refreshTokenExp=" + refreshTokenExp
                + ", hasIdToken=" + (idToken != null) + "}";
    }
}
