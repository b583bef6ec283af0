package com.platform.usercenter.uws.service.api;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

/** The host's launcher for the pages' links: an activity from a link description (the page's "linkInfo" JSON), or an oaps link. */
public interface UwsAppLauncher {
    void launchActivity(FragmentActivity activity, JSONObject linkInfo);

    void startOaps(FragmentActivity activity, String oapsUrl);
}
