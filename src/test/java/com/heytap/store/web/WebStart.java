package com.heytap.store.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.heytap.store.businessbase.bean.CountryResponse;
import com.heytap.store.context.initializer.AccountSdkInitializer;
import com.heytap.store.impl.BaseWebViewFragment;
import com.heytap.store.util.PrivacyAgreementKtKt;
import com.heytap.store.util.RegionHelper;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the web tests share: the country the user picks (as CountryRegionActivity does), the page a screen loads. */
final class WebStart {
    private WebStart() {
    }

    /** The splash's privacy consent (its account set-up), then the country list from the API stand-in and the switch to the country with that code. */
    static void chooseCountry(String code) throws InterruptedException {
        PrivacyAgreementKtKt.setPrivacyAgreed(true);
        new AccountSdkInitializer().initAccountSdk(RuntimeEnvironment.getApplication());
        AtomicBoolean listed = new AtomicBoolean();
        RegionHelper.getInstance().getCountryLanguages(() -> { listed.set(true); return kotlin.Unit.INSTANCE; });
        waitFor(listed::get);
        AtomicBoolean switched = new AtomicBoolean();
        for (CountryResponse country : RegionHelper.getInstance().getCountryList()) {
            if (code.equals(country.getCountryCode())) {
                RegionHelper.getInstance().switchCountry(RuntimeEnvironment.getApplication(), country, true,
                        ok -> { switched.set(true); return kotlin.Unit.INSTANCE; });
            }
        }
        waitFor(switched::get);
    }

    /** Starts the activity that the intent names, as the system would. */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The web view of the screen's web fragment. */
    static WebView webOf(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseWebViewFragment) return ((BaseWebViewFragment) f).getWebView();
        }
        throw new AssertionError("no web page in " + activity);
    }

    static String loaded(FragmentActivity activity) {
        return shadowOf(webOf(activity)).getLastLoadedUrl();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {   // 30 s, as HomeBandTest.waitFor: a loaded machine answers late
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
