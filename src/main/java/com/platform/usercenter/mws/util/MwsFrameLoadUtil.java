/*
 * Picks a native frame fragment for a web fragment. getFrameType reads the fragment's URL from its
 * arguments and matches its host and path against a URL-to-frame-type map. getFrameLoadFragment
 * then asks the "/vip/uiProvider" IUIProvider for a fragment of that type. The map comes from the
 * "frameLoad" cloud config when that is present, and from the built-in defaultMap otherwise.
 */
package com.platform.usercenter.mws.util;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.heytap.webpro.tbl.utils.WebProUrlWrapper;
import com.torlevex.usercenter.api.provider.IPublicServiceProvider;
import com.platform.usercenter.api.iprovider.IUIProvider;
import com.platform.usercenter.mws.view.MwsWebExtFragment;
import com.platform.usercenter.tools.algorithm.XORUtils;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.HashMap;
import java.util.Map;

public class MwsFrameLoadUtil {

    private static final String TAG = "UwsFrameLoadUtil";

    /**
     * Fallback map from URL keys built with XORUtils.encrypt to frame type names, used when the
     * cloud config is empty or cannot be read.
     */
    private final static Map<String, String> defaultMap = new HashMap<>();

    static {
        defaultMap.put(XORUtils.encrypt("", 8), "credit_home");
        defaultMap.put(XORUtils.encrypt("", 8), "vip_home");
        defaultMap.put(XORUtils.encrypt("", 8), "service_home");
        defaultMap.put(XORUtils.encrypt("", 8), "service_home");
    }

    private static Map<String, String> getConfigMap() {
        try {
            // The config must be a JSON object of string keys and values; any failure, such as a
            // missing provider or malformed JSON, is logged and falls back to defaultMap.
            IPublicServiceProvider navigation = (IPublicServiceProvider) ARouter.getInstance().build("/PublicService/provider").navigation();
            String config = navigation.getCloudConfig("frameLoad");
            if (StringUtil.isEmpty(config)) {
                return defaultMap;
            } else {
                Gson gson = new Gson();
                Map<String, String> myMap = gson.fromJson(config, new TypeToken<HashMap<String, String>>() {
                }.getType());
                return myMap;
            }
        } catch (Throwable throwable) {
            UCLogUtil.d(TAG, throwable.getMessage());
            return defaultMap;
        }
    }

    public static Fragment getFrameLoadFragment(MwsWebExtFragment mwsFragment) {
        try {
            IUIProvider iuiProvider = (IUIProvider) ARouter.getInstance().build("/vip/uiProvider").navigation();
            String frameType = getFrameType(mwsFragment);
            // Returns null when no frame type matches, when the provider does not know the type,
            // or when any call throws, so callers have to handle null.
            if (iuiProvider.containFrameType(frameType)) {
                return iuiProvider.getFrameFragment(frameType);
            }
        } catch (Throwable throwable) {
            UCLogUtil.e(TAG, throwable.getMessage());
        }
        return null;
    }

    private static String getFrameType(MwsWebExtFragment mwsFragment) {
        // The "url" argument is used first; the "$webext_fragment_uri" Uri is read only when that
        // string is empty.
        String url = mwsFragment.getArguments().getString("url");
        if (StringUtil.isEmpty(url)) {
            Uri uri = mwsFragment.getArguments().getParcelable("$webext_fragment_uri");
            if (null != uri) {
                url = uri.toString();
            }
        }
        if (StringUtil.isEmpty(url)) {
            return null;
        }
        WebProUrlWrapper webProUrlWrapper = WebProUrlWrapper.parse(url);
        Map<String, String> configMap = getConfigMap();
        // Only host and path are compared, so query and fragment may differ; the first match in
        // the map's iteration order wins, and for a HashMap that order is unspecified.
        for (Map.Entry<String, String> entry : configMap.entrySet()) {
            String key = entry.getKey();
            if (webProUrlWrapper.getHost().equals(WebProUrlWrapper.parse(key).getHost())
                    && webProUrlWrapper.getPath().equals(WebProUrlWrapper.parse(key).getPath())
            ) {
                return configMap.get(key);
            }
        }
        return null;
    }
}
