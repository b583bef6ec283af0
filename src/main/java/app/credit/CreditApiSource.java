/*
 * Holds the CreditApi instance that the fetchers call to send their requests.
 */
package app.credit;

import com.platform.usercenter.credits.respository.api.CreditApi;

public class CreditApiSource {

    public CreditApi api;

    public CreditApiSource(CreditApi api) {
        this.api = api;
    }

}
