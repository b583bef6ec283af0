package com.heytap.webpro.tbl.config;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import com.heytap.webpro.tbl.jsapi.IJsApiFragment;

/** Lets http(s) pages load in the container; any other scheme (tel:, mailto:, app links) goes to the system. */
public class DefaultUrlInterceptor implements IUrlInterceptor {
    @Override
    public boolean intercept(IJsApiFragment fragment, Uri oldUri, Uri newUri) {
        if (newUri == null || URLUtil.isNetworkUrl(newUri.toString()) || fragment.getActivity() == null) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, newUri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            fragment.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing handles the scheme: the navigation is dropped
        }
        return true;
    }
}
