package com.heytap.webview.extension.jsapi;

import android.content.Intent;

/** Hears the result of an activity a JS API executor started for a result. */
public interface IWaitForResultObserver {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
