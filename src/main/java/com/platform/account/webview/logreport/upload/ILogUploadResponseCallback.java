/*
 * Declares the upload result callback: one success path with a result string, and two error paths
 * carrying a code and message.
 */
package com.platform.account.webview.logreport.upload;

import androidx.annotation.Keep;

@Keep
public interface ILogUploadResponseCallback {

    void onSuccess(String result);

    void onError(int code, String msg);

    void onExceedError(int code, String msg);
}
