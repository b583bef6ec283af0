/*
 * Defines what a JavaScript API executor can ask of its hosting fragment: starting activities and
 * requesting permissions with observers that receive the outcome, attaching and removing lifecycle
 * observers, and getting the activity and a WebView cast to the requested class.
 */
package com.heytap.webview.extension.jsapi;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

public interface IJsApiFragmentInterface {

    void startActivityForResult(Intent intent, int requestCode, IWaitForResultObserver requestObserver);

    void requestPermissions(int requestCode, String[] permissions, IWaitForPermissionObserver requestObserver);

    void addLifecycleObserver(LifecycleObserver observer);

    void removeLifecycleObserver(LifecycleObserver observer);

    FragmentActivity getLifecycleActivity();

    <T extends WebView> T getWebView(Class<T> cls);
}
