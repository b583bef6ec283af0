/*
 * Fetches the signed-in account through AccountAgent and hands it to the web bridge as a JSON
 * response. getUserEntity returns an empty LiveData at once. The callback later posts either a
 * success response carrying the account fields or a failure, so callers must observe the LiveData
 * rather than read its value right away.
 */
package com.platform.usercenter.sdk.verifysystembasic.static_

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.heytap.usercenter.accountsdk.AccountAgent
import com.heytap.usercenter.accountsdk.http.AccountNameTask
import com.heytap.usercenter.accountsdk.model.SignInAccount
import com.heytap.webpro.common.CommonResponse
import com.heytap.webpro.jsbridge.interceptor.impl.GetTokenInterceptor
import org.json.JSONException
import org.json.JSONObject

class UwsGetTokenInterceptorImpl : GetTokenInterceptor() {
    override fun getUserEntity(context: Context?): LiveData<CommonResponse<JSONObject>> {
        val data: MutableLiveData<CommonResponse<JSONObject>> = MutableLiveData()
        // Only onReqFinish does any work; the start and loading callbacks are left empty.
        AccountAgent.getSignInAccount(context, "",
            object : AccountNameTask.onReqAccountCallback<SignInAccount> {
                override fun onReqStart() {}
                override fun onReqLoading() {}
                override fun onReqFinish(entity: SignInAccount?) {
                    var response: CommonResponse<JSONObject>
                    // A null entity and an entity without userInfo both produce the same failure
                    // message.
                    if (entity?.userInfo != null) {
                        val jsonObject = JSONObject()
                        try {
                            jsonObject.put("isLogin", entity.isLogin)
                            jsonObject.put("ssoid", entity.userInfo?.ssoid)
                            jsonObject.put("authToken", entity.token)
                            // secondaryToken carries the same token value as authToken.
                            jsonObject.put("secondaryToken", entity.token)
                            jsonObject.put("accountName", entity.userInfo.accountName)
                            jsonObject.put("country", entity.userInfo.country)
                            jsonObject.put("deviceId", entity.deviceId)
                            response = CommonResponse.successCreate(jsonObject)
                        } catch (e: JSONException) {
                            // If a put fails, the partly built object is dropped and the exception
                            // message is reported instead.
                            response = CommonResponse.fail(e.message)
                        }
                    } else {
                        response = CommonResponse.fail("entity is null")
                    }
                    // postValue lets the callback post from any thread; observers receive the
                    // value on the main thread.
                    data.postValue(response)
                }
            })
        return data
    }
}
