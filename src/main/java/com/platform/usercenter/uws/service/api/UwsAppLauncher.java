package com.platform.usercenter.uws.service.api;

import androidx.fragment.app.FragmentActivity;

import com.platform.usercenter.uws.data.entity.LinkInfo;

/** The host's launcher for the pages' links: an activity from a link description, or an oaps link. */
public interface UwsAppLauncher {
    void launchActivity(FragmentActivity activity, LinkInfo linkInfo);

    void startOaps(FragmentActivity activity, String oapsUrl);
}
