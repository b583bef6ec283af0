package com.heytap.store.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.service.IWebViewService;
import com.heytap.store.util.RegionHelper;
import java.util.concurrent.atomic.AtomicReference;
import locator.ServiceLocator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.api.StoreApiServer;

/** A page's rate-the-app call (bridge showGoogleReviewFlowDialog -> GoogleReviewHelper) opens Play's review sheet. */
@RunWith(StartProgram.SystemRunner.class)
@Config(shadows = RateAppTest.PlayStoreReviewService.class)
public class RateAppTest {
    private static StoreApiServer api;

    /** Play Store's review service (the library's binder client), answering with a review to show. */
    @Implements(className = "com.google.android.play.core.review.zzi", isInAndroidSdk = false)
    public static class PlayStoreReviewService {
        @Implementation
        protected Task<ReviewInfo> zza() {
            Application app = RuntimeEnvironment.getApplication();
            return Tasks.forResult(ReviewInfo.zzc(PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), false));
        }
    }

    @BeforeClass
    public static void startApi() {
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void rateAppOpensReviewSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebStart.chooseCountry("MY");
        FragmentActivity page = (FragmentActivity) WebStart.start(ServiceLocator.instance.<IWebViewService>getService(IWebViewService.class)
                .intentFor(app, RegionHelper.getInstance().getStoreDomain() + "my/support/manuals"));
        WebView web = WebStart.webOf(page);
        shadowOf(app).checkActivities(true);   // as the system: a screen the manifest does not declare is not found
        Object js = shadowOf(web).getJavascriptInterface("OppoStoreClientStoreJS");
        js.getClass().getMethod("showGoogleReviewFlowDialog").invoke(js);
        AtomicReference<Intent> sheet = new AtomicReference<>();
        WebStart.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && PlayCoreDialogWrapperActivity.class.getName().equals(next.getComponent().getClassName())) sheet.set(next);
            return sheet.get() != null;
        });
        assertNotNull(app.getPackageManager().resolveActivity(sheet.get(), 0));
        assertEquals(app.getPackageName(), sheet.get().getComponent().getPackageName());
    }
}
