package com.platform.usercenter.account.sdk.open.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAuthToken;
import com.platform.usercenter.common.util.AcLogUtil;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Response;

/**
 * Small helpers for the open SDK's requests: whether a response carries a body, and reading the
 * claims of an id token (a JWT: header.payload.signature, payload base64url JSON).
 */
public final class AcOpenRequestUtil {
    private static final String TAG = "AcOpenRequestUtil";
    private static final String CLAIM_ID = "id";

    private AcOpenRequestUtil() {
    }

    /** False for HEAD requests and for 204/304 or 1xx answers without a length. */
    public static boolean hasBody(Response response) {
        if (response == null || "HEAD".equals(response.request().method())) {
            return false;
        }
        int code = response.code();
        if ((code < 100 || code >= 200) && code != 204 && code != 304) {
            return true;
        }
        String length = response.header("Content-Length");
        return (length != null && !"-1".equals(length))
                || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
    }

    /** The id token's claims as strings; empty when the token is empty or can't be read. */
    public static Map<String, String> parseAccountIdToken(String idToken) {
        Map<String, String> claims = new HashMap<>();
        if (TextUtils.isEmpty(idToken)) {
            return claims;
        }
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) {
            AcLogUtil.e(TAG, "parseAccountIdToken not a jwt");
            return claims;
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                claims.put(key, json.optString(key));
            }
        } catch (Exception e) {
            AcLogUtil.e(TAG, "parseAccountIdToken " + e.getMessage());
        }
        return claims;
    }

    /**
     * Fills the token's id, brand, country and idc from its own id token; false when the id token
     * gave no claims.
     */
    public static boolean parseIdToken(AcOpenAuthToken authToken) {
        if (authToken == null) {
            return false;
        }
        Map<String, String> claims = parseAccountIdToken(authToken.getIdToken());
        if (claims.isEmpty()) {
            return false;
        }
        authToken.setId(valueOf(claims, CLAIM_ID));
        authToken.setBrand(valueOf(claims, AcOpenConstant.STR_BRAND));
        authToken.setCountry(valueOf(claims, AcOpenConstant.STR_COUNTRY));
        authToken.setIdc(valueOf(claims, AcOpenConstant.STR_IDC));
        return true;
    }

    private static String valueOf(Map<String, String> claims, String key) {
        String value = claims.get(key);
        return value == null ? "" : value;
    }
}
