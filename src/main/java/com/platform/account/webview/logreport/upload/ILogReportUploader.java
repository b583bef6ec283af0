/*
 * Declares an uploader that takes a list of strings and reports its outcome through a response
 * callback.
 */
package com.platform.account.webview.logreport.upload;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface ILogReportUploader {

    void upload(List<String> fList, ILogUploadResponseCallback callback);
}
