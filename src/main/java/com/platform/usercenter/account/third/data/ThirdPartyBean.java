package com.platform.usercenter.account.third.data;

import com.platform.usercenter.account.third.ThirdType;

/** A third-party authorisation: which account type and what it handed back. */
public class ThirdPartyBean {
    private final ThirdType type;
    private final AuthorizedBean authorizedBean;

    public ThirdPartyBean(ThirdType type, AuthorizedBean authorizedBean) {
        this.type = type;
        this.authorizedBean = authorizedBean;
    }

    public ThirdType getType() {
        return type;
    }

    public AuthorizedBean getAuthorizedBean() {
        return authorizedBean;
    }
}
