package com.platform.usercenter.uws.util;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.webpro.tbl.utils.WebProUrlWrapper;
import com.platform.usercenter.api.iprovider.IUIProvider;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

/**
 * The loading fragment an account web page shows while it loads: the host app's frame for the
 * page's frame type (the URL's "frameType" parameter) when the app registers a UI provider, else
 * none (the page's own loading view).
 */
public final class UwsFrameLoadUtil {
    private static final String TAG = "UwsFrameLoadUtil";

    private UwsFrameLoadUtil() {
    }

    public static Fragment getFrameLoadFragment(UwsWebExtFragment fragment) {
        try {
            String url = fragment.getArguments() == null ? null : fragment.getArguments().getString(UwsWebExtFragment.EXTRA_URL);
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            String frameType = WebProUrlWrapper.parse(url).getQueryParameter("frameType");
            if (TextUtils.isEmpty(frameType)) {
                return null;
            }
            IUIProvider provider = (IUIProvider) ARouter.getInstance().build("/vip/uiProvider").navigation();
            if (provider != null && provider.containFrameType(frameType)) {
                return provider.getFrameFragment(frameType);
            }
        } catch (Throwable t) {
            UCLogUtil.e(TAG, t.getMessage());
        }
        return null;
    }
}
