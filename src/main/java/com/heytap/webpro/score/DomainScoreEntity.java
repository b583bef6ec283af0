package com.heytap.webpro.score;

import androidx.annotation.Keep;

/** One entry of the domain score list: a host (or a parent domain of it) and its trust score. */
@Keep
public class DomainScoreEntity {
    public String domain;
    public int score;

    public DomainScoreEntity() {
    }

    public DomainScoreEntity(String domain, int score) {
        this.domain = domain;
        this.score = score;
    }
}
