package com.heytap.webpro.tbl.jsapi;

import com.heytap.tbl.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import com.heytap.webpro.tbl.common.CommonResponse;

import org.json.JSONObject;

/** The web page's host as JS API executors see it. */
public interface IJsApiFragment {
    FragmentActivity getActivity();

    WebView getWebView();

    /** The product (business line) the page belongs to; selects the JS API interceptors. */
    String getProductId();

    LiveData<CommonResponse<JSONObject>> requestPermission(String[] permissions);

    /** Observes the page's lifecycle (the fragment's). */
    void addLifecycleObserver(LifecycleObserver observer);
}
