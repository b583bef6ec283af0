/*
 * Answers the web page's getToken call with account data filtered by the page's permission score.
 * executeDate asks the account service for the user entity as LiveData and observes it on the
 * page's activity. Each emitted result goes to handleTokenResult, which hands a successful result
 * with content to a TokenTask on BackgroundExecutor and fails the call otherwise. sendTokenSuccess
 * casts the content to JSONObject, builds the reply with transfer and sends it through
 * invokeSuccess; respondWithToken is the public route into that step.
 */
package com.platform.usercenter.uws.executor.account;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.thread.BackgroundExecutor;
import com.platform.usercenter.uws.common.UwsDataKeys;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.common.collection.ScoredMapBuilder;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.UwsResult;
import com.platform.usercenter.uws.core.exception.UwsHandleException;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.service.api.AccountService2;
import com.platform.usercenter.uws.util.MapJsonConverter;
import com.platform.usercenter.uws.util.StringDigest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@UwsPermission(permissionType = 3, score = 20)
@JsApi(method = "getToken", product = "vip")
public class GetTokenExecutor extends UwsBaseExecutor {


    private void handleTokenResult(IJsApiCallback callback, UwsResult uwsResult) {
        if (uwsResult.success && uwsResult.content != null) {
            // LiveData delivers results on the main thread; the reply work is queued on
            // BackgroundExecutor together with this executor, the result and the callback.
            BackgroundExecutor.execute(new TokenTask(this, uwsResult, callback));
        } else {
            // A failed lookup and a successful one with null content both end here, so the page
            // gets a failure rather than empty data.
            invokeFail(callback);
        }
    }

    /**
     * 按页面的权限分数筛选要返回的用户数据
     */
    protected JSONObject transfer(JSONObject tokeninfo) {
        // Raw identifiers, tagged 60 below. The reply key "token" carries the secondaryToken
        // field, and optString turns a missing field into an empty string, so these maps never
        // hold null values.
        Map<String, String> userReadDatas = new ArrayMap<>();
        String secondaryToken = tokeninfo.optString("secondaryToken");
        String ssoid = tokeninfo.optString("ssoid");
        userReadDatas.put("token", secondaryToken);
        userReadDatas.put("ssoid", ssoid);

        // Display fields, tagged 50.
        Map<String, String> userNormalDatas = new ArrayMap<>();
        userNormalDatas.put("accountName", tokeninfo.optString("accountName"));
        userNormalDatas.put("country", tokeninfo.optString("country"));

        Map<String, String> userScoredDatas = new ArrayMap<>();
        // Digests of the same two identifiers, tagged 20 and keyed by appending UwsDataKeys.SHA256
        // to the plain key, so this group carries hashes instead of the raw values held in the 60
        // group.
        userScoredDatas.put("token" + UwsDataKeys.SHA256, StringDigest.digest(secondaryToken));
        userScoredDatas.put("ssoid" + UwsDataKeys.SHA256, StringDigest.digest(ssoid));

        // Each group is added with its score tag, and build is given the page's score for
        // permission type 3 to select what goes out. The lowest tag, 20, equals the score declared
        // on this class's UwsPermission annotation.
        ScoredMapBuilder scoredMapBuilder = new ScoredMapBuilder<>();
        scoredMapBuilder.add(60, userReadDatas);
        scoredMapBuilder.add(50, userNormalDatas);
        scoredMapBuilder.add(20, userScoredDatas);
        // MapJsonConverter turns the selected string map into the JSONObject sent to the page.
        return MapJsonConverter.toJson(scoredMapBuilder.build(getScore(3)));
    }

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject param, IJsApiCallback callback) throws JSONException, UwsNotImplementException, UwsHandleException {

        AccountService2 accountService = serviceManager.getAccountService();
        // Without an account service there is nothing to observe, so the call ends with
        // UwsNotImplementException before any observer is registered.
        if (accountService == null) {
            throw new UwsNotImplementException("IUwsAccountService not impl");
        }

        LiveData<UwsResult> userEntity = accountService.getUserEntity(fragmentInterface.getLifecycleActivity());
        // The activity is the lifecycle owner, so the observer is dropped when it is destroyed.
        // LiveData calls the observer for the current value and again for each later value while
        // the activity is active, so one call may be answered more than once.
        userEntity.observe(fragmentInterface.getLifecycleActivity(), uwsResult -> handleTokenResult(callback, uwsResult));
    }

    /**
     * Public entry for building and sending the success reply from a result whose content is the
     * token JSONObject.
     */
    public void respondWithToken(UwsResult uwsResult, IJsApiCallback callback) {
        sendTokenSuccess(uwsResult, callback);
    }

    private void sendTokenSuccess(UwsResult uwsResult, IJsApiCallback callback) {
        // The content must be a JSONObject; any other type throws ClassCastException here.
        JSONObject transfer = transfer((JSONObject) uwsResult.content);
        invokeSuccess(callback, transfer);
    }
}
