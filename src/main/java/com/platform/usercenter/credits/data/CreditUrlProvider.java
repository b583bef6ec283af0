package com.platform.usercenter.credits.data;

import app.credit.CreditHelper2;

/** The web host of the credit pages (market, instructions) for the current credit environment. */
public class CreditUrlProvider {
    public static String getCreditsMarketHost() {
        return CreditHelper2.getEnvBaseUrl();
    }
}
