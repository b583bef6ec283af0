// Stand-in for React Native (react-android) (JSBundleLoader): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.bridge;

import android.content.Context;

/** Where the JavaScript bundle comes from: an asset ("assets://name") or a file path. */
public abstract class JSBundleLoader {

    public static JSBundleLoader createAssetLoader(Context context, String assetUrl, boolean loadSynchronously) {
        return new JSBundleLoader() {
            @Override
            public String getSourceUrl() {
                return assetUrl;
            }
        };
    }

    public static JSBundleLoader createFileLoader(String fileName) {
        return new JSBundleLoader() {
            @Override
            public String getSourceUrl() {
                return fileName;
            }
        };
    }

    public abstract String getSourceUrl();
}
