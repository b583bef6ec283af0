package com.platform.usercenter.support.webview;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

/**
 * The account screens' web page (verification, bind and register help pages): the web loading activity
 * showing the page its intent names in EXTRA_URL. mClose turns true when the user leaves the page with
 * back, so the screen waiting for the page's verdict learns the user closed it.
 */
public class UcLoadingWebActivity extends WebviewLoadingActivity {

    public static final MutableLiveData<Boolean> mClose = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mClose.setValue(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @Override
    protected void exitActivity() {
        mClose.setValue(true);
        super.exitActivity();
    }
}
