/*
 * Adds device, system, app and locale headers to each request, then signs it. intercept copies the
 * request with these headers, the envelope version from AcNeedEncrypt, the sign key and an
 * HMAC-SHA1 signature that sign computes over the body's MD5, the request time and the algorithm
 * name. signKey, secretKey and overseaClient are static, shared by every instance and set through
 * the static setters, which need to run before requests go out for the signature headers to carry
 * real values.
 */
package com.oplus.account.netrequest.intercepter;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.oplus.account.netrequest.annotation.AcNeedEncrypt;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import props.AnnotationUtils;
import props.DeviceInfo;
import props.Md5Utils;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

//添加验签及http header
public class HeaderInterceptor2 extends BaseInterceptor {

    /**
     * Sent as X-App-OverseaClient and also passed to getAcceptLanguage; false until
     * setOverseaClient is called.
     */
    private static boolean overseaClient = false;
    private static String signKey;
    private static String secretKey;
    private Context context;

    public HeaderInterceptor2(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        // Free-text values such as model and brand are URL-encoded as UTF-8 to keep them valid
        // header text; the "" prefix turns a null value into the text null.
        requestBuilder.addHeader("X-Device-Model", URLEncoder.encode("" + DeviceInfo.getDeviceModel(), StandardCharsets.UTF_8.name()));
        requestBuilder.addHeader("X-Device-HT", "" + DeviceInfo.getDeviceHt(this.context));
        requestBuilder.addHeader("X-Device-WD", "" + DeviceInfo.getDeviceWd(this.context));
        requestBuilder.addHeader("X-Device-Brand", URLEncoder.encode("" + DeviceInfo.getDeviceBrand(), StandardCharsets.UTF_8.name()));
        requestBuilder.addHeader("X-Device-HardwareType", URLEncoder.encode("" + DeviceInfo.getDeviceHardwareType(this.context), StandardCharsets.UTF_8.name()));
        requestBuilder.addHeader("X-Device-LSD", "" + DeviceInfo.getDeviceLsd(this.context));
        requestBuilder.addHeader("X-Context-Country", DeviceInfo.getContextCountry());
        requestBuilder.addHeader("X-Context-TimeZone", DeviceInfo.getContextTimeZone());
        requestBuilder.addHeader("X-Context-MaskRegion", DeviceInfo.getContextMaskRegion());
        requestBuilder.addHeader("X-Context-Locale", DeviceInfo.getContextLocale());
        requestBuilder.addHeader("X-Sys-RomVersion", URLEncoder.encode("" + DeviceInfo.getSysRomVersion(), StandardCharsets.UTF_8.name()));
        requestBuilder.addHeader("X-Sys-OsVersion", DeviceInfo.getSysOsVersion());
        requestBuilder.addHeader("X-Sys-AndroidVersion", DeviceInfo.getSysAndroidVersion());
        requestBuilder.addHeader("X-Sys-OsVersionCode", "" + DeviceInfo.getSysOsVersionCode());
        requestBuilder.addHeader("X-Sys-OsBuildTime", "" + DeviceInfo.getSysOsBuildTime());
        requestBuilder.addHeader("X-Sys-RpName", URLEncoder.encode("" + DeviceInfo.getSysRpName(), StandardCharsets.UTF_8.name()));
        requestBuilder.addHeader("X-Sys-Rotaver", URLEncoder.encode("" + DeviceInfo.getSysRotaver(), StandardCharsets.UTF_8.name()));
        requestBuilder.addHeader("X-App-AcPackage", "" + DeviceInfo.getAppAcPackage(this.context));
        requestBuilder.addHeader("X-App-AcVersion", "" + DeviceInfo.getAppAcVersion(this.context));
        requestBuilder.addHeader("X-App-OverseaClient", "" + overseaClient);
        requestBuilder.addHeader("X-App-HostPackage", DeviceInfo.getAppHostPackage(this.context));
        requestBuilder.addHeader("X-App-HostVersion", DeviceInfo.getAppHostVersion(this.context));
        requestBuilder.addHeader("X-App-FoldMode", DeviceInfo.getAppFoldMode(this.context));
        requestBuilder.addHeader("X-Safety-DeviceName", URLEncoder.encode("" + DeviceInfo.getSafetyDeviceName(this.context), StandardCharsets.UTF_8.name()));
        requestBuilder.addHeader("X-Safety-MarketName", URLEncoder.encode("" + DeviceInfo.getSafetyMarketName(), StandardCharsets.UTF_8.name()));

        //加解密及验签请求头
        requestBuilder.addHeader("X-Envelope-Version", getEncryptVersion(originalRequest));
        // signKey is sent twice, as X-Sign-Key and X-App-AcAppKey, and is also appended inside the
        // signed string.
        requestBuilder.addHeader("X-Sign-Key", signKey);
        requestBuilder.addHeader("X-App-AcAppKey", signKey);
        requestBuilder.addHeader("X-Sign-Algorithm", "HMAC1_SK");
        // The time is read once, so the X-RequestTime header and the value inside the signature
        // are identical.
        long requestTime = System.currentTimeMillis();
        requestBuilder.addHeader("X-RequestTime", String.valueOf(requestTime));
        // Signing originalRequest matches what is sent, since this interceptor only adds headers
        // and leaves the body as it is.
        requestBuilder.addHeader("X-Sign", "" + sign(originalRequest, "HMAC1_SK", "" + requestTime));
        requestBuilder.addHeader("X-LanguageTag", "" + DeviceInfo.getLanguageTag());
        requestBuilder.addHeader("Accept-Language", "" + DeviceInfo.getAcceptLanguage(this.context, overseaClient));

        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }

    private String getEncryptVersion(Request request) {
        AcNeedEncrypt acNeedEncrypt = AnnotationUtils.getAnnotation(request, AcNeedEncrypt.class);
        if (acNeedEncrypt != null) {
            return acNeedEncrypt.version();
        }
        return "V1";
    }

    public static String sign(Request request, String signAlgorithm, String requestTime) {

        // TreeMap sorts by key, so the pairs always appear as requestBody, requestTime,
        // signAlgorithm; with HMAC1_SK and time 123 the string is
        // requestBody=<md5>&requestTime=123&signAlgorithm=HMAC1_SK.
        TreeMap<String, String> paramsMap = new TreeMap();
        paramsMap.put("signAlgorithm", signAlgorithm);
        String bodyMd5 = calculateBodyMd5(request.body());
        paramsMap.put("requestBody", bodyMd5);
        paramsMap.put("requestTime", requestTime);
        String keyValues = paramsMap.entrySet().stream()
                .filter(entry -> isValueNotNull(entry))
                .map(entry -> toQueryParam(entry))
                .collect(Collectors.joining("&"));

        if ("HMAC1_SK".equalsIgnoreCase(signAlgorithm)) {
            // The sign key is appended right after the last pair with no separator, giving
            // ...signAlgorithm=HMAC1_SKabc for key abc; equalsIgnoreCase also matches hmac1_sk.
            keyValues += signKey;
        }

        // If secretKey is null the exception is caught inside hmacSha1, and the signature becomes
        // an empty string.
        String signS = hmacSha1(keyValues, secretKey);
        return signS;
    }

    private static String calculateBodyMd5(RequestBody body) {
        byte[] bytes = null;
        if (null != body) {
            // The body is written into a throwaway Buffer only to hash it; the request writes its
            // body again when it is sent.
            try (Buffer buffer = new Buffer()) {
                body.writeTo(buffer);
                bytes = buffer.getBuffer().readByteArray();
            } catch (IOException e) {
                Log.e("AcIntercept.AcHeader", "calculateBodyMd5 Exception " + e.getMessage());
            }
        }
        // bytes is null only for a null body or a failed write, which gives an empty MD5 value; an
        // empty but present body yields a zero-length array and is hashed like any other.
        if (null != bytes) {
            String md5 = Md5Utils.toMd5Hex(bytes);
            Log.i("AcIntercept.AcHeader", "calculate " + " bytes.length:" + bytes.length + ", md5:" + md5);
            return md5;
        } else {
            Log.e("AcIntercept.AcHeader", "calculateBodyMd5 readByteArray empty");
            return "";
        }
    }

    private static boolean isValueNotNull(Map.Entry<String, String> entry) {
        return entry.getValue() != null;
    }

    private static String toQueryParam(Map.Entry<String, String> entry) {
        return entry.getKey() + "=" + entry.getValue();
    }

    private static String hmacSha1(String consumerStringBuilder, String key) {
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(consumerStringBuilder.getBytes(StandardCharsets.UTF_8));
            // The 20-byte HMAC-SHA1 digest is Base64-encoded without line breaks, so it fits in
            // one header value.
            return Base64.encodeToString(rawHmac, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null key, returns an empty string, and intercept still
            // sends that as X-Sign.
            Log.e("AcIntercept.AcHeader", "hmacSHA1Encrypt Exception " + e.getMessage());
            return "";
        }
    }

    public static void setSignKey(String sign_key){
        signKey = sign_key;
    }

    public static void setSecretKey(String secret_key){
        secretKey = secret_key;
    }

    public static void setOverseaClient(boolean bOverseaClient){
        overseaClient = bOverseaClient;
    }
}
