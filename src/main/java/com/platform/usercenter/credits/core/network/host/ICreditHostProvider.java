package com.platform.usercenter.credits.core.network.host;

/** Supplies the credit server host for each region the credit SDK serves. */
public interface ICreditHostProvider {
    String getCnHost();

    String getInHost();

    String getSgHost();
}
