/*
 * Contract for checking, fetching and saving a token and for handling responses from named APIs.
 */
package com.calnotec;

import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;

public interface AccountApiHandler {

    boolean checkToken(String token);

    void handleResponse(String apiName, AcApiResponse<?> response);

    String getToken();

    void saveToken(String token);
}
