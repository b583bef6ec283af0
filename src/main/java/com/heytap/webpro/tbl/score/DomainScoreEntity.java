package com.heytap.webpro.tbl.score;

import androidx.annotation.Keep;

/** One entry of the domain score list: a host (or a parent domain of it) and its trust score. */
@Keep
public class DomainScoreEntity {
    public String url;
    public int score;
    public int basicInfo;
    public int location;
    public int account;
    public int data;
    public int finance;

    public DomainScoreEntity() {
    }

    public DomainScoreEntity(String url, int score) {
        this.url = url;
        this.score = score;
    }
}
