/*
 * Refreshes account tokens over the network and hands the caller an updated AuthResponse.
 * refreshToken first makes sure the cache has an id, then gets a device id through the shared
 * AcOpenIdHelper singleton and builds the request. It adds a trace node and sends the call, and
 * the call's result handler passes it to onRefreshResponse. That method logs and traces the reply,
 * then invokes the callback with merged tokens or with the server's error. The singleton's duid
 * and stdIdInitialized fields are shared by all callers and are changed only under a lock on the
 * helper.
 */
package com.calnotec

import android.content.Context
import android.text.TextUtils
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.apis.beans.AcRefreshTokenResponse
import com.platform.usercenter.account.ams.apis.beans.RefreshTokenRequest
import com.platform.usercenter.account.ams.ipc.AuthResponse
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.account.ams.trace.AcChainManager
import com.platform.usercenter.account.ams.trace.AcTraceHelper
import com.platform.usercenter.common.util.AcAppHelper
import com.platform.usercenter.common.util.AcEnvUtil
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcRequestHelper
import com.platform.usercenter.tools.json.JsonUtil
import idtype.IdType
import stdid.IdentifierProvider

class RefreshTokenApi {

    companion object{
        private const val TAG = "AcRefreshTokenApi"

        @Deprecated("")
        @JvmField
        var legacyCache:AcResponseStore?=null

        /**
         * Hides the token value and keeps only its length, so "abcd" becomes "***(4)"; null or
         * empty gives an empty string.
         */
        private fun maskToken(token: String?): String {
            return if (token.isNullOrEmpty()) "" else "***(${token.length})"
        }

        /**
         * Lives in the companion object, so it needs no instance. On success with data it merges
         * the new tokens onto authCache; any other reply is passed through with the server's code
         * and message and also sent as a network-error trace. The callback is invoked exactly once
         * in either branch.
         */
        fun onRefreshResponse(context:Context,traceId:String,appId:String,appKey:String,authCache:AuthResponse,callback:(AcApiResponse<AuthResponse>)->Unit,request:RefreshTokenRequest,response:AcApiResponse<AcRefreshTokenResponse>) {
            val tokenResponse: AcRefreshTokenResponse?
            if (response.code == ResponseEnum.NET_ACCOUNT_EXPIRED.code){
                AcRequestHelper.clearData(context)
                AcLogUtil.d(TAG, "accountStateHandle NET_ACCOUNT_EXPIRED")
            }
            AcLogUtil.s(TAG, "refresh token response "+ JsonUtil.toJson(response))
            AcLogUtil.i(TAG, "refresh token response, code ${response.code}, data is null? ${response.data==null}")
            // Start and end times are both taken now, so this node marks a moment rather than a
            // span.
            AcChainManager.addChainNode(
                traceId,
                context,
                AcTraceHelper.mapOfBizResponse(
                    appId,
                    appKey,
                    response.code,
                    response.msg
                ),
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                "AcRefreshTokenApi_response",
                null,
                null,
                AcTraceHelper.mapOfRefreshResponse(response.data).toString()
            )
            // Success needs both the success flag and a non-null payload; a successful code with
            // no data still takes the error branch.
            if (response.isSuccess && response.data != null) {
                tokenResponse = response.data
                AcLogUtil.i(TAG, "refresh token success, v3TokenResp is null? ${tokenResponse?.v3TokenResp==null}")
                var finalResponse:AuthResponse
                val v3TokenResp = tokenResponse?.v3TokenResp
                // Access and refresh tokens and their expiry and advance values come from the
                // server, and a missing idToken falls back to the cached one. Package signature,
                // device id, host, id, brand, country and idc are always copied from authCache.
                if (v3TokenResp != null) {
                    v3TokenResp.run {
                        finalResponse = AuthResponse(idToken ?: authCache.idToken, accessToken, refreshToken, authCache.pkgSign, authCache.deviceId, authCache.host, accessTokenExp,refreshTokenExp,accessTokenRfAdv,refreshTokenRfAdv)
                        finalResponse.id = authCache.id
                        finalResponse.brand = authCache.brand
                        finalResponse.country = authCache.country
                        finalResponse.idc = authCache.idc
                    }
                } else {
                    //token未失效时，返回的tokenInfo为空。
                    AcLogUtil.i(TAG, "Refresh token finish: Tokens are not expired! traceId: $traceId")
                    // The very same authCache object is returned, so the caller keeps its current
                    // tokens.
                    finalResponse = authCache
                }
                // The reply always carries SUCCESS's code and a null message, whatever code the
                // server sent.
                callback.invoke(AcApiResponse(ResponseEnum.SUCCESS.code, null, finalResponse))

            } else {
                AcLogUtil.e(TAG, "refresh token error")
                // The caller gets the server's code and message unchanged, and the error trace is
                // sent only after the callback returns.
                callback.invoke(
                    AcApiResponse(response.code, response.msg)
                )
                val basicInfo = AcEnvUtil.getBasicInfo(context)
                // Tokens are masked before the request summary is serialised, and a null server
                // message is reported as "none".
                AcTraceHelper.networkErrorTrace(
                    appId,
                    appKey,
                    "refreshApi", JsonUtil.toJson(
                        TokenRefreshBean(
                            maskToken(authCache.accessToken),
                            maskToken(authCache.refreshToken),
                            authCache.pkgSign,
                            authCache.deviceId
                        )
                    ),
                    authCache.host,
                    basicInfo.pkgName,
                    basicInfo.pkgVersion,
                    request.timestamp,
                    response.code,
                    response.msg ?: "none",
                    traceId
                )
            }
        }
    }

    /**
     * A cache with no id and no parsable id token ends at once with PARSE_ID_ERROR. Otherwise the
     * callback's result comes from onRefreshResponse when the network handler runs it.
     */
    fun refreshToken(
        context: Context,
        authCache: AuthResponse,
        appId:String,
        appKey:String,
        traceId: String,
        callback: (AcApiResponse<AuthResponse>) -> Unit
    ) {
        // The request trace node covers everything from here up to the call, including the id
        // parse and the duid lookup.
        val startTime = System.currentTimeMillis()
        val envInfo = AcEnvUtil.getEnvInfo(
            context,
            appId,
            appKey,
            authCache.pkgSign,
            authCache.deviceId
        )
        // authCache.id is read again only after this step, so an id set by the parse is picked up.
        if (authCache.id.isNullOrEmpty() && AcRequestHelper.hasIdToken(authCache))
            AcRequestHelper.parseIdToken(context, authCache, appId)
        val id = authCache.id
        // A null or empty id stops the refresh before any network work.
        if (id.isNullOrEmpty()) {
            AcLogUtil.e(TAG, "refreshToken error: parse id error!" + "traceId: " + traceId)
            callback.invoke(
                AcApiResponse(
                    ResponseEnum.PARSE_ID_ERROR.code,
                    ResponseEnum.PARSE_ID_ERROR.remark
                )
            )
            return
        }
        // 懒加载 AcOpenIdHelper 单例，并读取（必要时初始化 stdid 后获取）duid
        if (AcOpenIdHelper.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a helper.
            synchronized(AcOpenIdHelper::class.java) {
                if (AcOpenIdHelper.instance == null) {
                    AcOpenIdHelper.instance = AcOpenIdHelper(context)
                }
            }
        }
        // Not null here, because the block above has assigned it if it was missing.
        val openIdHelper = AcOpenIdHelper.instance!!
        // Locking on the helper makes concurrent callers take turns; once a non-empty duid is
        // cached it is returned without calling the provider.
        val duid = synchronized(openIdHelper) {
            if (!TextUtils.isEmpty(openIdHelper.duid)) {
                openIdHelper.duid
            } else {
                try {
                    // A failed init leaves the flag false, so a later call tries again, and getIds
                    // is still attempted in both cases.
                    if (!openIdHelper.stdIdInitialized) {
                        AcLogUtil.i("AcOpenIdHelper", "initStdId")
                        try {
                            IdentifierProvider.init(openIdHelper.context)
                            openIdHelper.stdIdInitialized = true
                            AcLogUtil.i("AcOpenIdHelper", "init stdid finish")
                        } catch (e: Exception) {
                            AcLogUtil.e("AcOpenIdHelper", "init stdid fail!")
                        }
                    }
                    openIdHelper.duid = IdentifierProvider.getIds(openIdHelper.context, IdType.DUID).duid
                    AcLogUtil.i("AcOpenIdHelper", "getDuid finish! duid is null? " + TextUtils.isEmpty(openIdHelper.duid))
                } catch (e: Exception) {
                    AcLogUtil.e("AcOpenIdHelper", "getDuid error: $e")
                }
                openIdHelper.duid
            }
        }
        val request = RefreshTokenRequest(
            appKey, id,
            envInfo, authCache.accessToken,
            authCache.refreshToken, duid
        )
        // Logs the id with both tokens masked, never in full.
        AcChainManager.addChainNode(
            traceId,
            context,
            AcTraceHelper.mapOfNetRequest(appId,appKey,authCache.host),
            startTime,
            System.currentTimeMillis(),
            "AcRefreshTokenApi_request",
            null,
            mapOf(
                "i" to id,
                "at" to maskToken(request.accessToken),
                "rt" to maskToken(request.refreshToken))
                .toString(),
            null
        )
        // The API interface is created for authCache.host, and the headers identify the calling
        // package, its version, the app key and the SDK.
        val call = IdNetworkManager.getInstance(context)
            .getRetrofitApi(authCache.host, TokenRefreshApi::class.java).refreshToken(HashMap<String, String>().apply {
                put("X-BIZ-PACKAGE", AcEnvUtil.getPkgName(context))
                put("X-BIZ-VERSION", AcEnvUtil.getPkgVersion(context))
                put("X-BIZ-APPKEY", appKey)
                put("X-SDK-VERSION",AcAppHelper.getSdkVersionName())
                put("X-SDK-TYPE","ID_SDK")
                put("X-ID-SDK-VERSION","10405")
            }, request)
        AcLogUtil.s(TAG, "refresh token by $request, sign: ${request.sign}, traceId: $traceId" )
        // The original request is passed on so that an error trace can report its timestamp.
        IdNetworkManager.getInstance(context).handleRetrofitCall(call, traceId) {
            onRefreshResponse(context,traceId,appId,appKey,authCache,callback,request,it)
        }
    }
}
