/*
 * Decrypts the bodies of answers to requests marked with AcNeedEncrypt. The request is sent first,
 * then the same skip checks as on the request side decide whether the reply body is decrypted with
 * AES/CTR and rewrapped as JSON. The key and IV come from the byte[][] tag that EncryptInterceptor
 * puts on the request, or from the static CryptoUtils values when there is no tag.
 */
package com.oplus.account.netrequest.intercepter;

import android.text.TextUtils;

import com.oplus.account.netrequest.annotation.AcNeedEncrypt;

import java.io.IOException;

import props.AnnotationUtils;
import props.CryptoUtils;
import props.InterceptorLog;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecryptInterceptor extends BaseInterceptor {
    /**
     * Fallback key and IV, used only when the response's request carries no byte[][] tag.
     */
    private static byte[] aesKey = CryptoUtils.aesKey;
    private static byte[] aesIv = CryptoUtils.aesIv;



    public DecryptInterceptor() {
        this.cipherAlgorithm = "AES/CTR/NoPadding";
    }

    private final String cipherAlgorithm;
    private final MediaType jsonMediaType = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (this.isIgnoreIntercept(request)) {
            InterceptorLog.debug("AcIntercept.Decrypt", "ignore intercept!");
            return chain.proceed(request);
        } else {
            // The request goes out before any check, so every path returns a real response; the
            // checks below only decide whether its body gets decrypted.
            Response originalResponse = chain.proceed(request);
            AcNeedEncrypt acNeedEncrypt = (AcNeedEncrypt)AnnotationUtils.getAnnotation(request, AcNeedEncrypt.class);
            if (acNeedEncrypt == null) {
                InterceptorLog.debug("AcIntercept.Decrypt", "ignore intercept! AcNeedEncrypt null");
                return originalResponse;
            } else if (this.isDebugSkipInterceptor(request)) {
                InterceptorLog.debug("AcIntercept.Decrypt", "ignore intercept! debug skip");
                return originalResponse;
            } else if (originalResponse != null && 233 != originalResponse.code()) {
                if (222 == originalResponse.code()) {
                    return originalResponse;
                } else {
                    // string() consumes the body, so the response has to be rebuilt with a new
                    // body below instead of being returned as is.
                    String contentStr = originalResponse.body().string();
                    // The answer to an encrypted request is read with that request's own key and IV.
                    byte[][] keyIv = originalResponse.request().tag(byte[][].class);
                    String decodeBody = CryptoUtils.decrypt("AES/CTR/NoPadding", contentStr,
                            keyIv != null ? keyIv[0] : aesKey, keyIv != null ? keyIv[1] : aesIv);
                    // An empty result is only logged; the caller still gets a response with an
                    // empty JSON body.
                    if (TextUtils.isEmpty(decodeBody)) {
                        InterceptorLog.warn("AcIntercept.Decrypt", "intercept decryptedBody is empty");
                    }

                    ResponseBody decodeResponseBody = ResponseBody.create(this.jsonMediaType, decodeBody);
                    return originalResponse.newBuilder().body(decodeResponseBody).build();
                }
            } else {
                InterceptorLog.debug("AcIntercept.Decrypt", "not intercept!, response http code is: " + (originalResponse != null ? originalResponse.code() : "null"));
                return originalResponse;
            }
        }
    }
}
