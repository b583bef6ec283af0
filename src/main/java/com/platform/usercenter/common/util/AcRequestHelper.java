package com.platform.usercenter.common.util;

import android.content.Context;

import android.text.TextUtils;

import com.calnotec.AcSharedPrefs;
import com.calnotec.AcSpManager;
import com.google.gson.Gson;
import com.platform.usercenter.account.ams.ipc.AuthResponse;
import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.utils.AcOpenRequestUtil;

import java.util.Map;

/** The account client's local request data: what is dropped when the account signs out. */
public final class AcRequestHelper {
    private static final String TAG = "AcRequestHelper";
    private static final String TOKEN_HASH_FILE = "settings_token_hash_file";

    private AcRequestHelper() {
    }

    /** Clears the cached signed-in state and the stored token hash. */
    public static void clearData(Context context) {
        if (context == null) {
            return;
        }
        boolean logged = AcSpManager.getLoggedSp(context).clear(context);
        boolean hash = AcSpManager.getSp(TOKEN_HASH_FILE, context).clear(context);
        AcLogUtil.i(TAG, "clearData logged=" + logged + " hash=" + hash);
    }

    /** Whether the cached authorisation carries an id token to read the account id from. */
    public static boolean hasIdToken(AuthResponse auth) {
        return auth != null && !TextUtils.isEmpty(auth.getIdToken());
    }

    /** Fills the cached authorisation's id, brand, country and idc from the claims of its id token. */
    public static void parseIdToken(Context context, AuthResponse auth, String appId) {
        Map<String, String> claims = AcOpenRequestUtil.parseAccountIdToken(auth.getIdToken());
        if (claims.isEmpty()) {
            AcLogUtil.e(TAG, "parseIdToken failed, appId: " + appId);
            return;
        }
        auth.setId(claims.get("id"));
        auth.setBrand(claims.get(AcOpenConstant.STR_BRAND));
        auth.setCountry(claims.get(AcOpenConstant.STR_COUNTRY));
        auth.setIdc(claims.get(AcOpenConstant.STR_IDC));
    }

    /** The object stored as JSON under key in the given preferences file (the encrypted one when asked), or null. */
    public static <T> T getSpObject(Context context, String fileName, String key, Class<T> cls, boolean encrypted) {
        AcSharedPrefs sp = encrypted ? AcSpManager.getSpWithFallback(fileName, context) : AcSpManager.getSp(fileName, context);
        String json = sp.get(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, cls);
        } catch (Exception e) {
            AcLogUtil.e(TAG, "getSpObject " + key + " " + e.getMessage());
            return null;
        }
    }
}
