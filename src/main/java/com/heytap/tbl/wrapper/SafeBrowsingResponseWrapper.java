/*
 * Adapts a platform SafeBrowsingResponse to the library type by forwarding each of the three
 * possible answers to a Safe Browsing hit (back to safety, proceed, or show the interstitial) to
 * the wrapped response.
 */
package com.heytap.tbl.wrapper;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.SafeBrowsingResponse;

@SuppressLint("NewApi")
@RequiresApi(api = Build.VERSION_CODES.O_MR1)
public class SafeBrowsingResponseWrapper extends SafeBrowsingResponse {
    
    private android.webkit.SafeBrowsingResponse wrappedResponse;
    
    public SafeBrowsingResponseWrapper(android.webkit.SafeBrowsingResponse response) {
        wrappedResponse = response;
    }
    
    /**
     * Each boolean flag is forwarded as given; no default is chosen here.
     */
    @Override
    public void backToSafety(boolean b) {
        wrappedResponse.backToSafety(b);
    }
    
    @Override
    public void proceed(boolean b) {
        wrappedResponse.proceed(b);
    }
    
    @Override
    public void showInterstitial(boolean b) {
        wrappedResponse.showInterstitial(b);
    }
}
