package com.platform.usercenter.uws.service.api;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.uws.core.UwsResult;

import org.json.JSONObject;

/** The host's device services for the pages: permissions, clipboard, installed apps, network and toasts. */
public interface UwsBasicService {
    boolean isPermissionGranted(FragmentActivity activity, String[] permissions);

    LiveData<UwsResult> requestPermission(FragmentActivity activity, String[] permissions);

    void setClipboardText(FragmentActivity activity, String text);

    JSONObject getAppInstallInfo(String packageName);

    JSONObject getNetworkInfo();

    void makeToast(String content);
}
