package com.platform.account.webview.executor;

<<<<<<< HEAD
import android.app.Activity;
=======
>>>>>>> main
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;
<<<<<<< HEAD
=======
import androidx.fragment.app.FragmentActivity;
>>>>>>> main

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;

<<<<<<< HEAD
/**
 * Opens the address ("url") the account web page asks for with whatever app handles it (a
 * browser for web addresses, the target app for a deep link); fails when none can.
 */
@JsApi(method = "openCandidate")
=======
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * common.openCandidate: opens the first of the page's candidate links ("candidates", in order, else "url") that an
 * installed app can open, e.g. an app link first and its web page as the fallback.
 */
@JsApi(method = "openCandidate", product = "common")
>>>>>>> main
@Keep
public class CommonOpenExecutor extends BaseJsApiExecutor {

    @Override
<<<<<<< HEAD
    protected void handleJsApi(IJsApiFragment iJsApiFragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        String url = jsApiObject.getString("url", "");
        Activity activity = iJsApiFragment == null ? null : iJsApiFragment.getActivity();
        if (TextUtils.isEmpty(url) || activity == null) {
            invokeFailed(iJsApiCallback, "url is empty");
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            invokeSuccess(iJsApiCallback);
        } catch (ActivityNotFoundException e) {
            invokeFailed(iJsApiCallback, "no app can open " + url);
        }
=======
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
>>>>>>> main
    }
}
