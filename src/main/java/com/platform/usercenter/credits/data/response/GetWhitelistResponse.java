package com.platform.usercenter.credits.data.response;

import java.util.Set;

/** The web domains that the credit pages trust. */
public class GetWhitelistResponse {
    public Set<String> domains;
}
