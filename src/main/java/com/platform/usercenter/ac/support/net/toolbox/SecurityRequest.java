/*
 * Encrypts a request's body and X-Security header with session keys, and decrypts its response,
 * while EncryptionConfig.enabled is set. Keys come from SecurityKeysManager at construction and
 * are saved back only after a response decrypts. A decrypt failure or a signed status 222 yields
 * SecurityDecryptError, which deliverError answers by requeueing this same object: first with
 * fresh keys, then in plain downgrade mode, where the body, headers, content type and parsing skip
 * encryption. Log lines are buffered and written together at final delivery.
 */
package com.platform.usercenter.ac.support.net.toolbox;

import android.text.TextUtils;

import com.platform.usercenter.appinfo.config.AppConfigManager;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.network.security.config.EncryptionConfig;
import com.platform.usercenter.secure.keys.SecurityKeysManager;
import com.platform.usercenter.secure.keys.SecurityKeysManager.SecurityKeys;
import com.platform.usercenter.tools.security.SignatureVerifier;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.Map;

/**
  * Desc 加密的 Request
 *
 */

public abstract class SecurityRequest extends Request2 {
    /**
     * Replaced by a tag ending in the URL path when the URL parses; a malformed URL keeps this
     * default.
     */
    private String mLogTag = "OLD_SecurityRequest";
    /**
     * Collects log lines across all attempts of this request; they are written only at final
     * delivery, because a retry returns before flushing.
     */
    private final LogQueue mLogQueue = new LogQueue();

    protected abstract String getBodyString();

    abstract Map<String, String> getRawHeaders();

    private SecurityKeys mSecurityKeys;

    /**
     * 0 marks the first attempt, 1 a retry with new keys, and 2 a downgraded plain retry; the
     * value only grows, so a request retries at most twice.
     */
    private int mRetryType = 0;
    /**
     * Holds the encrypted X-Security value of the last attempt, or the plain value when
     * downgraded; the 222 check hashes it, so getHeaders must run before a 222 reply is parsed.
     */
    private String mEncryptHeader;

    public SecurityRequest(String method, String url, Response2.Listener<String> listener) {
        super(method, url, listener);
        try {
            URL u = new URL(url);
            mLogTag = "OLD_SecurityRequest:" + u.getPath();
            mLogQueue.offer("======================>");
            mLogQueue.offer("======================>");
            mLogQueue.offer("======================>");
            mLogQueue.offer("======================>");
            mLogQueue.offer("======================>start security request url " + url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Keys that are missing or not available are replaced by a new SecurityKeys, so
        // mSecurityKeys is never null after construction.
        mSecurityKeys = SecurityKeysManager.getInstance().getSecurityKeys();
        if (mSecurityKeys == null || !mSecurityKeys.isAvailable()) {
            mLogQueue.offer("mSecurityKeys unAvailable and reset securitykeys");
            mSecurityKeys = new SecurityKeys();
        } else {
            mLogQueue.offer("has a Available securitykeys");
        }

        mLogQueue.offer(" SECURITY Ticket =  " + mSecurityKeys.ticket);
    }


    protected void flushLogs(){
        while (!mLogQueue.isEmpty()) {
            Logger.log(mLogTag, mLogQueue.poll());
        }
    }

    /**
     * 解析并解密普通响应
     */
    private Response2<String> parseSecureResponse(NetworkResponse response, Map<String, String> headers) {
        // The parent's parsing gives the raw body text, which is then returned as-is, decrypted,
        // or replaced by an error.
        Response2<String> originRes = super.parseNetworkResponse(response);
        mLogQueue.offer("parseNetworkResponse source = " + originRes.result);


        // A downgraded retry sent plain data, so the reply is returned without reading the ticket
        // or touching the stored keys.
        if (isDowngradeRetry()) {
            return Response2.success(originRes.result);
        }

        // A new session ticket replaces the local one even when encryption is off; it is persisted
        // only by the save that follows a successful decrypt.
        if (headers != null && headers.containsKey("X-Session-Ticket")) {

            mLogQueue.offer("parseNetworkResponse parserSecurityTicketHeader = " + headers.get("X-Session-Ticket"));
            mSecurityKeys.ticket = headers.get("X-Session-Ticket");
        }

        final boolean encryptionEnabled = EncryptionConfig.enabled;
        // 不加密直接返回
        if (!encryptionEnabled) {
            return Response2.success(originRes.result);
        }

        String content = originRes.result;
        String decryptContent = mSecurityKeys.decrypt(content);
        Response2<String> result;
        // An empty decrypt result on the first attempt becomes SecurityDecryptError, which starts
        // the retry; on a later attempt it becomes ParseError, which deliverError does not retry.
        if (TextUtils.isEmpty(decryptContent)) {
            mLogQueue.offer("parseNetworkResponse decrypt fail and throw SecurityDecryptError");
            if (mRetryType <= 0) {
                return Response2.error(new SecurityDecryptError(response));
            } else {
                return Response2.error(new ParseError(response));
            }
        }
        // Reached only after decryption succeeds, so keys that failed are never stored.
        SecurityKeysManager.getInstance().save(mSecurityKeys);
        result = Response2.success(decryptContent);
        return result;
    }


    @Override
    public final Response2<String> parseNetworkResponse(NetworkResponse response) {
        if (response == null) {
            mLogQueue.offer(" parseNetworkResponse response == null");
            return Response2.error(new NetworkError());
        }

        Map<String, String> headers = response.headers;

        // Status 222 is treated as a security error whose signature must be checked; any other
        // status goes through parseSecureResponse.
        if (response.statusCode == 222) {
            return parseSecurityErrorResponse(response, headers);
        } else {
            return parseSecureResponse(response, headers);
        }
    }


    private boolean isDecryptRetry() {
        return mRetryType == 1;
    }


    private boolean isDowngradeRetry() {
        return mRetryType == 2;
    }

    private Response2<String> parseSecurityErrorResponse(NetworkResponse response,
                                                         Map<String, String> headers) {
        // X-Signature must verify over the MD5 of the X-Security value this request sent, using
        // the embedded key; only then does the reply count as a key failure that can be retried,
        // while a missing or bad signature gives ServerError, which is not retried.
        if (headers != null && headers.containsKey("X-Signature")) {
            String sign = headers.get("X-Signature");
            String encryptHeaderMD5 = RequestSigner.md5(mEncryptHeader);
            boolean verifyResult = SignatureVerifier.verify(encryptHeaderMD5, sign,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDpgSW5VkZ6/xvh+wMXezrOokNdiupuvuMj4RVJy44byWDupl4H37z907A26RVdFzMeyLUQB4rsDIaXdxCODlljWW+/K96uF5MsDtOFUBw7VlOclIjcYTv/YDQEul8JoXoOuy1Yf3b5sbTpTuVTcl97tAuLJ8PoGe2K7N3B1eUQqQIDAQAB");
            if (verifyResult) {
                mLogQueue.offer("parseNetworkResponse receive statuscode 222 and verify signture success , throw SecurityDecryptError");
                return Response2.error(new SecurityDecryptError(response));
            } else {
                mLogQueue.offer("parseNetworkResponse receive statuscode 222 signture = " + sign);
                mLogQueue.offer("parseNetworkResponse receive statuscode 222 mEncryptHeader  = " + mEncryptHeader);
                mLogQueue.offer("parseNetworkResponse receive statuscode 222 mEncryptHeader md5  = " + encryptHeaderMD5);
                mLogQueue.offer("parseNetworkResponse receive statuscode 222 and verify signture fail , throw ServerError");

                return Response2.error(new ServerError(response));
            }
        } else {
            mLogQueue.offer("parseNetworkResponse receive statuscode 222 and none signture fail , throw ServerError");
            return Response2.error(new ServerError(response));
        }

    }

    /**
     * Clears the stored keys and requeues this same object, so the next getHeaders and getBody
     * calls use the fresh keys.
     */
    private void retryWithNewKey(SecurityRequest requestWrapper) {
        SecurityKeysManager.getInstance().clear();
        mSecurityKeys = new SecurityKeys();
        mLogQueue.offer("retry RSA KEY =  " + mSecurityKeys.rsaKey);
        RequestQueue.getInstance().add(requestWrapper);
    }

    /**
     * Same as retryWithNewKey minus the log line; the plain mode comes from mRetryType being 2,
     * which the body, header, content type and parsing methods read.
     */
    private void retryDowngraded(SecurityRequest requestWrapper) {
        SecurityKeysManager.getInstance().clear();
        mSecurityKeys = new SecurityKeys();
        RequestQueue.getInstance().add(requestWrapper);
    }

    @Override
    public void deliverError(PerformError error) {
        // Trace: a first failure at mRetryType 0 retries as 1; a second SecurityDecryptError, from
        // a signed 222, retries as 2; a third is delivered. Returning early skips the log flush
        // and the parent delivery.
        if (error instanceof SecurityDecryptError) {
            if (mRetryType <= 0) {
                mLogQueue.offer("deliverError SecurityDecryptError 222 and retry by KEY_RETRY_TYPE_DECRYPT_FAIL");
                retryRequest(this, 1);
                return;
            } else if (isDecryptRetry()) {
                mLogQueue.offer("deliverError SecurityDecryptError 222 and retry by KEY_RETRY_TYPE_DOWNGRDE");
                retryRequest(this, 2);
                return;
            } else {
                mLogQueue.offer("deliverError SecurityDecryptError 222 and count not retry");
            }
        }

        mLogQueue.offer("======================>end security request url " + getUrl());
        mLogQueue.offer("======================>");
        mLogQueue.offer("======================>");
        mLogQueue.offer("======================>");
        mLogQueue.offer("======================>");

        // Logs from every attempt are written together here, then the error is handed to the
        // parent.
        flushLogs();
        super.deliverError(error);
    }

    @Override
    protected void deliverResponse(String response) {
        mLogQueue.offer("======================>end security request url " + getUrl());
        mLogQueue.offer("======================>");
        mLogQueue.offer("======================>");
        mLogQueue.offer("======================>");
        mLogQueue.offer("======================>");

        flushLogs();
        super.deliverResponse(response);
    }

    private void retryRequest(SecurityRequest requestWrapper, int retryType) {
        // Set before branching, so both the chosen helper and the requeued attempt see the new
        // mode.
        this.mRetryType = retryType;
        if (isDecryptRetry()) {
            retryWithNewKey(requestWrapper);
        } else if (isDowngradeRetry()) {
            retryDowngraded(requestWrapper);
        }
    }

    private byte[] encryptBody(String source) {
        byte[] result = null;
        // Downgraded attempts and empty bodies are sent as plain bytes in the platform default
        // charset; an empty encrypt result gives a null body.
        if (isDowngradeRetry() || TextUtils.isEmpty(source)) {
            mLogQueue.offer("normal body source  = " + source + ", mDownGradeRetry = " + isDowngradeRetry());
            result = source.getBytes();
            return result;
        }
        String encrypt = mSecurityKeys.encrypt(source);
        if (!TextUtils.isEmpty(encrypt)) {
            result = encrypt.getBytes();
        }
        return result;
    }

    private Map<String, String> addSecurityHeaders(Map<String, String> headers) {

        // Reads the plain X-Security value from the caller's map and overwrites entries in that
        // same map; with no X-Security and no downgrade, only the protocol version is added.
        mEncryptHeader = headers.get("X-Security");
        if (isDowngradeRetry()) {
            headers.put("X-Security", mEncryptHeader);
            headers.put(HttpHeaders.Keys.ACCEPT, "application/json");
        } else if (!TextUtils.isEmpty(mEncryptHeader)) {
            // Encrypted with the session keys, which also supply the key, IV and ticket headers
            // sent alongside.
            mEncryptHeader = mSecurityKeys.encrypt(mEncryptHeader);


            headers.put("X-Security", mEncryptHeader);
            headers.put(HttpHeaders.Keys.ACCEPT, "application/encrypted-json");

            headers.put("X-Protocol-Version", "3.0");
            headers.put("X-Key", mSecurityKeys.rsaKey);
            headers.put("X-I-V", mSecurityKeys.iv);
            headers.put("X-Session-Ticket", mSecurityKeys.ticket);
        }

        // Set on every path, including downgrade and an empty X-Security.
        headers.put("X-Protocol-Version", "3.0");
        if (AppConfigManager.getInstance().DEBUG()) {
            mLogQueue.offer("X-Key = " + headers.get("X-Key"));
            mLogQueue.offer("X-Session-Ticket = " + headers.get("X-Session-Ticket"));
            mLogQueue.offer("HEADER_X_SECURITY = " + headers.get("X-Security"));
            mLogQueue.offer("HEADER_ACCEPT = " + headers.get(HttpHeaders.Keys.ACCEPT));
            mLogQueue.offer("HEADER_X_PROTOCOL_VERSION = " + headers.get("X-Protocol-Version"));
        }
        return headers;

    }

    @Override
    public byte[] getBody() {
        final boolean encryptionEnabled = EncryptionConfig.enabled;
        if (encryptionEnabled) {
            String body = getBodyString();
            byte[] temp = encryptBody(body);
            return temp;
        } else {
            return getBodyString().getBytes();
        }
    }



    @Override
    public String getBodyContentType() {

        // Matches getBody: the type is encrypted-json only while encryption is on and the request
        // is not downgraded, so a downgraded retry reports application/json.
        if (!isDowngradeRetry() && EncryptionConfig.enabled) {
            return String.format("%s; charset=%s",
                    "application/encrypted-json",
                    getParamsEncoding());
        }

        return String.format("%s; charset=%s", "application/json", getParamsEncoding());
    }


    @Override
    public final Map<String, String> getHeaders() {
        // With encryption off, raw headers pass through unchanged, so no X-Security value is
        // recorded.
        final boolean encryptionEnabled = EncryptionConfig.enabled;
        if (encryptionEnabled) {
            Map<String, String> rawHeaders = getRawHeaders();
            return addSecurityHeaders(rawHeaders);
        } else {
            return getRawHeaders();
        }
    }


    /**
     * The only error deliverError retries on; it also skips the network status check.
     */
    public static class SecurityDecryptError extends PerformError {
        public SecurityDecryptError(NetworkResponse httpResponse) {
            super(httpResponse);
            needCheckNetStatus = false;
        }
    }

    /**
     * First-in, first-out buffer of pending log lines; offer simply appends.
     */
    private static final class LogQueue extends LinkedList<String> {
        @Override
        public boolean offer(final String message) {
             return super.offer(message);
        }
    }
}
