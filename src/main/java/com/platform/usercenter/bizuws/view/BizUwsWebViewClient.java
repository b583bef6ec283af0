package com.platform.usercenter.bizuws.view;

import androidx.annotation.NonNull;

import com.platform.usercenter.uws.view.UwsWebExtFragment;
import com.platform.usercenter.uws.view.web_client.UwsWebViewClient;

/** The web client of the business account pages: the account web client, open for pages that watch loading. */
public class BizUwsWebViewClient extends UwsWebViewClient {
    public BizUwsWebViewClient(@NonNull UwsWebExtFragment fragment) {
        super(fragment);
    }
}
