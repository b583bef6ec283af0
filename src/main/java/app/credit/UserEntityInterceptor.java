/*
 * Answers a web page's request for the user entity. It asks CreditHelper2 for the account, then on
 * a worker thread builds a JSON object with the ssoid, auth token, account name and country. That
 * object is posted as a success response to a LiveData that is returned at once and filled later.
 * A JSON error posts a failure response carrying the exception message instead.
 */
package app.credit;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.heytap.webpro.tbl.common.CommonResponse;
import com.heytap.webpro.tbl.jsbridge.interceptor.impl.GetTokenInterceptor;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.thread.BackgroundExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public class UserEntityInterceptor extends GetTokenInterceptor {

    @SuppressLint("RestrictedApi")
    @Override
    public LiveData<CommonResponse<JSONObject>> getUserEntity(Context context) {
        MutableLiveData<CommonResponse<JSONObject>> liveData = new MutableLiveData<>();
        // The callback hands its work to a background thread, which is why the result is delivered
        // with postValue rather than setValue.
        CreditHelper2.fetchAccountEntity(context, accountEntity -> BackgroundExecutor.runOnWorkThread(
                () -> {
                    // A null account turns every field into an empty string, so the page still
                    // gets a success response, just with blank values.
                    String ssoid = accountEntity == null ? "" : accountEntity.ssoid;
                    String authToken = accountEntity == null ? "" : accountEntity.authToken;
                    String accountName = accountEntity == null ? "" : accountEntity.accountName;
                    String accountCountry = accountEntity == null ? "" : accountEntity.accountCountry;
                    CommonResponse commonResponse;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("ssoid", ssoid);
                        jsonObject.put("authToken", authToken);
                        // secondaryToken is given the same value as authToken; no separate
                        // secondary token is fetched here.
                        jsonObject.put("secondaryToken", authToken);
                        jsonObject.put("accountName", accountName);
                        jsonObject.put("country", accountCountry);
                        commonResponse = CommonResponse.successCreate(jsonObject);
                    } catch (JSONException e) {
                        UCLogUtil.e("UcCreditSdk", (Throwable) e);
                        commonResponse = CommonResponse.fail(e.getMessage());
                    }
                    // Exactly one response is posted per request, from whichever branch ran.
                    liveData.postValue(commonResponse);
                }
        ));

        return liveData;
    }
}
