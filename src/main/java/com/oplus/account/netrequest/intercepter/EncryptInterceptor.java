/*
 * Encrypts the bodies of POST requests marked with AcNeedEncrypt. intercept picks the HTTP method
 * from the GET or POST annotation and lets ignored, unmarked, debug-skipped, GET and other
 * requests through. For a POST with a body it draws a new random AES key and IV, passes them to
 * encryptV1Body and sends the result as a JSON body. The key and IV pair is attached to the
 * outgoing request as a byte[][] tag, so DecryptInterceptor can decrypt the reply with the same
 * values.
 */
package com.oplus.account.netrequest.intercepter;

import android.content.Context;
import android.util.Base64;

import com.oplus.account.netrequest.annotation.AcNeedEncrypt;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import props.AnnotationUtils;
import props.CryptoUtils;
import app.oplus.props.HexUtils;
import props.RsaUtils;
import props.InterceptorLog;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.http.GET;
import retrofit2.http.POST;

public class EncryptInterceptor extends BaseInterceptor {
    /**
     * One generator, shared by all instances, supplies the bytes of every per-request key and IV.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    private Context mContext;

    public EncryptInterceptor(Context context){
        mContext = context;
    }


    /**
     * V1请求的数据加密方式
     * @param requestBody 请求体
     * @param key this request's own AES key, sent RSA-wrapped beside the body
     * @param iv this request's own CTR counter block, sent RSA-wrapped beside the body
     * @return 加密后的字符串，失败时为空字符串
     */
    private String encryptV1Body(RequestBody requestBody, byte[] key, byte[] iv) {
        InterceptorLog.debug("AcIntercept.Encrypt", "generateEncryptV1Body begin!!!!");

        String contentStr = "";
        String encryptBodyStr = "";

        try {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            // The body is written into a Buffer and read back as UTF-8 text, which becomes the
            // plaintext for the AES step.
            contentStr = buffer.readString(StandardCharsets.UTF_8);
            buffer.close();

            InterceptorLog.debug("AcIntercept.Encrypt", "read body content length is:" + contentStr.length());
            // The server public key comes from RsaUtils as hex and is decoded to bytes; the key
            // and IV are each wrapped on their own with RSA/OAEP and Base64-encoded without line
            // breaks.
            byte[] decodeCloudJsonPublicKey = HexUtils.fromHex(RsaUtils.getPublicKey(mContext));
            String a_Base64Key = Base64.encodeToString(RsaUtils.encrypt("RSA/NONE/OAEPPadding", key, decodeCloudJsonPublicKey), Base64.NO_WRAP);
            String b_Base64Iv = Base64.encodeToString(RsaUtils.encrypt("RSA/NONE/OAEPPadding", iv, decodeCloudJsonPublicKey), Base64.NO_WRAP);

            String c_OriginBase64Data = CryptoUtils.encrypt("AES/CTR/NoPadding", contentStr, key, iv);

            // The result is wrappedKey.wrappedIv.ciphertext, three parts joined by dots; the first
            // two are Base64, whose alphabet has no dot, so the separators stay unambiguous.
            encryptBodyStr = (a_Base64Key + "." + b_Base64Iv+ "." + c_OriginBase64Data);
            InterceptorLog.debug("AcIntercept.Encrypt", "body length is:" + contentStr.length() + ",Encrypt result length is:" + encryptBodyStr.length());
            return encryptBodyStr;
        } catch (Exception e) {
            InterceptorLog.debug("AcIntercept.Encrypt", "generateEncryptV1Body error：" + e.getMessage());
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (isIgnoreIntercept(request)) {
            InterceptorLog.debug("AcIntercept.Encrypt", "ignore intercept!");
            return chain.proceed(request);
        }
        AcNeedEncrypt acNeedEncrypt = AnnotationUtils.getAnnotation(request, AcNeedEncrypt.class);
        if (acNeedEncrypt == null) {
            InterceptorLog.debug("AcIntercept.Encrypt", "ignore intercept! AcNeedEncrypt null");
            return chain.proceed(request);
        }

        Annotation httpMethodAnno = null;
        // GET is checked first, so a method carrying both annotations counts as GET; a method with
        // neither annotation passes through unchanged below.
        if (AnnotationUtils.getAnnotation(request, GET.class) != null) {
            httpMethodAnno = AnnotationUtils.getAnnotation(request, GET.class);
        } else {
            httpMethodAnno = AnnotationUtils.getAnnotation(request, POST.class);
        }
        if (httpMethodAnno == null) {
            InterceptorLog.debug("AcIntercept.Encrypt", "ignore intercept! httpMethodAnno null");
            return chain.proceed(request);
        }

        // debug时是否跳过拦截处理
        if (isDebugSkipInterceptor(request)) {
            InterceptorLog.debug("AcIntercept.Encrypt", "ignore intercept! debug skip");
            return chain.proceed(request);
        }

        // GET 不加解密
        if (httpMethodAnno instanceof GET) {
            InterceptorLog.debug("AcIntercept.Encrypt", "ignore intercept! Get Method Request");
            return chain.proceed(request.newBuilder()
                    .get()
                    .build());
        }

        InterceptorLog.debug("AcIntercept.Encrypt", "Post Method Request prepare to encrypt body:" + request.body());
        // POST 请求进行加密
        if (httpMethodAnno instanceof POST && request.body() != null) {
            InterceptorLog.debug("AcIntercept.Encrypt", "begin encrypt........");

            // 加密内容，以json提交
            MediaType mediaType= MediaType.parse("application/json; charset=UTF-8");
            // A fresh key and IV for each request, since CTR mode must never reuse a key and IV
            // pair; the request carries them as its tag, for DecryptInterceptor to read the answer.
            byte[][] keyIv = {new byte[CryptoUtils.aesKey.length], new byte[CryptoUtils.aesIv.length]};
            // The arrays take their sizes from CryptoUtils.aesKey and aesIv, so the random pair
            // has the same lengths as the static fallback that DecryptInterceptor uses.
            RANDOM.nextBytes(keyIv[0]);
            RANDOM.nextBytes(keyIv[1]);
            String encryptBody = encryptV1Body(request.body(), keyIv[0], keyIv[1]);
            // An empty string is encryptV1Body's only failure signal; throwing here fails the
            // call.
            if (encryptBody.isEmpty()) {
                throw new IOException("encrypt request body failed");
            }
            RequestBody newRequestBody = RequestBody.create(mediaType, encryptBody);
            // The tag is keyed by byte[][].class, the same key DecryptInterceptor reads, so the
            // two classes must stay in step.
            return chain.proceed(request.newBuilder()
                    .post(newRequestBody)
                    .tag(byte[][].class, keyIv)
                    .build());
        }

        return chain.proceed(request);
    }
}
