package com.platform.usercenter.account.sdk.open.utils;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.AcAccountInfo;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenAccountInfoBean;
import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.constants.AcOpenResponseEnum;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAuthToken;

import java.util.HashMap;
import java.util.Map;

/** Converts between the open SDK's stored rows and the beans the account API hands out. */
public final class AcOpenTransferBeanUtil {
    private AcOpenTransferBeanUtil() {
    }

    public static AcAccountToken transferAcOpenAuthTokenToAcAccountToken(AcOpenAuthToken authToken) {
        if (authToken == null) {
            return null;
        }
        return new AcAccountToken(authToken.getAccessToken(), authToken.getDeviceId(), authToken.getId(),
                authToken.getBrand(), authToken.getCountry(), authToken.getIdc(), authToken.getIdToken());
    }

    public static AcAccountInfo transferAcOpenAccountInfoToAcAccountInfo(AcOpenAccountInfo info) {
        if (info == null) {
            return null;
        }
        AcAccountInfo accountInfo = new AcAccountInfo(info.getSsoid(), info.getUserName(), info.getAvatarUrl(),
                info.getCountry());
        accountInfo.accountName = info.getAccountName();
        accountInfo.classifyByAge = info.getClassifyByAge();
        return accountInfo;
    }

    /** The row to store for a profile just fetched; its fetch time is now. */
    public static AcOpenAccountInfo transferAcOpenAccountInfoToAcAccountInfo(AcAccountInfo info) {
        if (info == null) {
            return null;
        }
        return new AcOpenAccountInfo(nonNull(info.avatarUrl), nonNull(info.userName), nonNull(info.accountName),
                nonNull(info.ssoid), "", nonNull(info.classifyByAge), "", "", "", nonNull(info.country), 0, "",
                System.currentTimeMillis());
    }

    public static AcAccountInfo transferUserProfileInfoToAcAccountInfo(AcOpenAccountInfoBean.BasicUserInfo userInfo) {
        if (userInfo == null) {
            return null;
        }
        AcAccountInfo accountInfo = new AcAccountInfo(userInfo.getSsoid(), userInfo.getUserName(),
                userInfo.getAvatarUrl(), userInfo.getCountry());
        accountInfo.accountName = userInfo.getAccountName();
        accountInfo.classifyByAge = userInfo.getClassifyByAge();
        return accountInfo;
    }

    /**
     * Hands out the signed-in account's secondary token in the form of the older SDK's token
     * (brand, country and idc from the id token); "not logged in" when there is none.
     */
    public static void transferOldToken(Context context, String appId, AcCallback<AcApiResponse<AcAccountToken>> callback,
                                        String traceId) {
        AcOpenAccountToken token = AcOpenStorageHelper.getInstance(context).getAcOpenAccountToken();
        AcApiResponse<AcAccountToken> response;
        if (token == null || TextUtils.isEmpty(token.getSecondaryToken())) {
            AcOpenResponseEnum notLogin = AcOpenResponseEnum.NOT_LOGIN_ERROR;
            response = new AcApiResponse<>(notLogin.getCode(), notLogin.getRemark(), null);
        } else {
            Map<String, String> claims = AcOpenRequestUtil.parseAccountIdToken(token.getIdToken());
            AcAccountToken accountToken = new AcAccountToken(token.getSecondaryToken(), token.getDeviceId(),
                    token.getSsoid(), claims.get(AcOpenConstant.STR_BRAND), claims.get(AcOpenConstant.STR_COUNTRY),
                    claims.get(AcOpenConstant.STR_IDC));
            response = new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), accountToken);
        }
        AcChainManager.addChainNode(traceId, context, new HashMap<String, Object>(), System.currentTimeMillis(),
                System.currentTimeMillis(), "AcOpenTransferBeanUtil_transferOldToken", "end", null,
                response.isSuccess() ? null : response.getMsg(), response.isSuccess());
        callback.call(response);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
