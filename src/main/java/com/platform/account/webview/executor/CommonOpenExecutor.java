package com.platform.account.webview.executor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * common.openCandidate: opens the first of the page's candidate links ("candidates", in order, else "url") that an
 * installed app can open, e.g. an app link first and its web page as the fallback.
 */
@JsApi(method = "openCandidate", product = "common")
@Keep
public class CommonOpenExecutor extends BaseJsApiExecutor {

    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject args, IJsApiCallback callback) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            invokeFailed(callback, "activity is null");
            return;
        }
        List<String> links = new ArrayList<>();
        JSONArray candidates = args.asObject().optJSONArray("candidates");
        if (candidates != null) {
            for (int i = 0; i < candidates.length(); i++) {
                String link = candidates.optString(i);
                if (!TextUtils.isEmpty(link)) {
                    links.add(link);
                }
            }
        }
        String url = args.getString("url", "");
        if (!TextUtils.isEmpty(url)) {
            links.add(url);
        }
        for (String link : links) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                activity.startActivity(intent);
                invokeSuccess(callback);
                return;
            } catch (ActivityNotFoundException ignored) {
                // try the next candidate
            }
        }
        invokeFailed(callback, links.isEmpty() ? "no link" : "no app opens the links");
    }
}
