package com.platform.usercenter.ac.support.protocol;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The addresses of the account's term and privacy pages, served by the app (route "/apk/protocolHelper").
 */
public interface ProtocolService extends IProvider {
    String getCreditMarketPrivacy();

    String getMoreAboutFamilyShare();

    String getPrivacyPolicyTerm();

    String getShowRegisterTermPage(String key);

    String getUserTerm();
}
