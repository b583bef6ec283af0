/*
 * Turns an object's declared fields, or a string map, into sorted key=value text for signing, and
 * signs text with HMAC-SHA1. buildParams and getSourceList read fields by reflection and leave out
 * the field named by nameSpace. plainTxt sorts a map and joins it, while signStrOrderByString
 * sorts the key=value& pieces from getSourceList case-insensitively. signature then produces a
 * Base64 MAC over such a string.
 */
package com.platform.usercenter.sdk.captcha;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class UCSignatureUtil {

    /**
     * Collects only fields declared on the object's own class, not inherited ones. Fields whose
     * text form is empty, and the field named nameSpace, are skipped. An access error stops the
     * loop and returns what was collected so far. The HashMap has no order, so plainTxt sorts it.
     */
    public static HashMap<String, String> buildParams(Object obj, String nameSpace) {
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            for (Field field : obj.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                String value = String.valueOf(field.get(obj));
                if (!TextUtils.isEmpty(value)) {
                    String key = field.getName();
                    if (!TextUtils.isEmpty(nameSpace) && TextUtils.equals(nameSpace, key)) {
                        continue;
                    }
                    hashMap.put(key, value);
                }
            }
        } catch (IllegalArgumentException | IllegalAccessException e) {
        }
        return hashMap;
    }

    /**
     * 解析对象，获取其数据成员以及对应的值，拼接每个字段为：key=value&的形式。
     *
     * @param object    待解析的对象。
     * @param nameSpace 需要跳过的字段名。
     * @return 拼接完成的字段集合。
     */
    private static ArrayList<String> getSourceList(Object object, String nameSpace) {
        Object value;
        ArrayList<String> arrSource = new ArrayList<>();
        try {
            for (Field field : object.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                value = field.get(object);
                // Null values and empty strings are left out.
                if (value != null && !"".equals(value)) {
                    final String name = field.getName();
                    if (!TextUtils.isEmpty(nameSpace) && TextUtils.equals(nameSpace, name)) {
                        continue;
                    }
                    arrSource.add(name + "=" + value + "&");
                }
            }
        } catch (IllegalArgumentException | IllegalAccessException e) {
        }
        return arrSource;
    }

    /**
     * 将请求参数键值对拼接为字符串。
     *
     * @param params      参数列表。
     * @param encodeCharset 是否需要URL编码，以及编码的字符集。
     * @return 拼接完成的字符串。
     */
    public static String plainTxt(Map<String, String> params, Charset encodeCharset) {
        // Null or empty input throws instead of returning an empty string.
        if (params == null || params.size() == 0) {
            throw new IllegalArgumentException("\"params\" is empty.");
        }
        // 先按名称的ASCII码排序
        Map<String, String> sortedParams = new TreeMap<String, String>();
        // TreeMap orders keys by String.compareTo, so {b=2, a=1} joins as a=1&b=2.
        sortedParams.putAll(params);

        String value;
        String keyValueFormat;
        String plainTxt = "";
        for (Map.Entry<String, String> sortedParam : sortedParams.entrySet()) {
            value = sortedParam.getValue();
            keyValueFormat = "%s=%s";
            // With a charset each value is URL-encoded, e.g. "a b" becomes "a+b"; keys are not
            // encoded. An unsupported charset leaves the value as it was.
            if (encodeCharset != null) {
                try {
                    value = URLEncoder.encode(value, encodeCharset.name());
                } catch (UnsupportedEncodingException e) {
                }
            }
            // The first pair gets no leading &, so the text neither starts nor ends with one.
            plainTxt = plainTxt + (String
                    .format(plainTxt.isEmpty() ? keyValueFormat : "&" + keyValueFormat, sortedParam.getKey(), value));
        }
        return plainTxt;
    }

    /**
     * 获取签名字符串。
     *
     * @param obj       待签名对象。
     * @param nameSpace 需要跳过的字段名。
     * @return 参数和值使用"="拼接，参数间使用"&"拼接，并最终按字典排序后的字符串。
     */
    public static String signStrOrderByString(Object obj, String nameSpace) {
        ArrayList<String> fieldList = getSourceList(obj, nameSpace);
        // No usable fields gives null rather than an empty string.
        if (fieldList == null || fieldList.isEmpty()) {
            return null;
        }
        int size = fieldList.size();
        String[] fields = fieldList.toArray(new String[size]);
        // Whole entries are compared, "=" included, ignoring case. "a=1&" sorts before "ab=2&"
        // because "=" comes before "b", and fields b=2 and A=1 join as "A=1&b=2&", keeping the
        // trailing &.
        Arrays.sort(fields, String.CASE_INSENSITIVE_ORDER);
        StringBuilder signStr = new StringBuilder();
        for (int i = 0; i < size; i++) {
            signStr.append(fields[i]);
        }
        return signStr.toString();
    }


    /**
     * 使用HmacSHA1对value签名。
     *
     * @param key   签名密钥。
     * @param value 待签名字符串。
     * @return 去除换行符的Base64编码签名，失败时返回空字符串。
     */
    public static String signature(String key, String value) {
        String result = "";

        try {
            final Mac sha256 = Mac.getInstance("HmacSHA1");
            // Key and value bytes use the platform default charset.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "HmacSHA1");
            sha256.init(secretKeySpec);
            String lineSeparator = System.getProperty("line.separator");
            // A SHA-1 MAC is 20 bytes, which Base64 writes as 28 characters. DEFAULT adds a
            // trailing newline, which is removed here along with the line separator.
            result = Base64.encodeToString(sha256.doFinal(value.getBytes()), Base64.DEFAULT).replaceAll(lineSeparator, "");
        } catch (NoSuchAlgorithmException e) {
        } catch (InvalidKeyException e) {
        }
        // Returns an empty string if the algorithm or key is rejected.
        return result;
    }


}
