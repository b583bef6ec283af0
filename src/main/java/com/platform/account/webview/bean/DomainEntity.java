package com.platform.account.webview.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** One white-listed domain and its trust score, as the web score manager reads it from JSON. */
@Keep
public class DomainEntity {
    @SerializedName("domain")
    private String url;
    private int score;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
