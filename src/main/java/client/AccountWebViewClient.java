package client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.heytap.webpro.core.WebProFragment;
import com.heytap.webpro.core.WebProViewClient;

/**
 * The account pages' web client: web addresses load in the page; other schemes (deep links,
 * tel:, mailto:) go to the app that handles them.
 */
public class AccountWebViewClient extends WebProViewClient {
    private final WebProFragment mFragment;

    public AccountWebViewClient(@NonNull WebProFragment fragment) {
        super(fragment);
        mFragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://")
                && !url.startsWith("about:") && !url.startsWith("javascript:")) {
            Activity activity = mFragment.getActivity();
            if (activity != null) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } catch (ActivityNotFoundException ignored) {
                    // nothing handles it: let the page deal with it
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
