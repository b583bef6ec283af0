package com.heytap.store.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.ShareBinding;
import app.dispatch.DispatcherHolder;
import app.type.DefaultAppType;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.impl.CommonWebViewFragment;
import com.heytap.store.impl.GeneralShareDialog;
import com.heytap.store.impl.WebActivity;
import com.heytap.store.platform.htrouter.api.core.HtRouter;
import com.heytap.store.platform.tools.AppContextHolder;
import com.heytap.store.service.IWebViewService;
import com.liulishuo.okdownload.OkDownloadProvider;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import java.lang.reflect.Method;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web page container (IWebViewService -> WebActivity -> CommonWebViewFragment) and the calls its page makes on the
 * script bridge OppoStoreClientBaseJS: share, download, call a store, open an installed app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebPageBridgeTest {
    private WebActivity activity;
    private ShadowWebView web;
    private Object bridge;

    @Before
    public void openPage() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);                                    // as StoreBaseApplication.onCreate does
        DispatcherHolder.INSTANCE.setDispatcher(new DefaultAppType()); // as MallAppContext does
        new EasyDataStoreInitializer().initialize(app);                // as AppContext.onCreate does
        Intent intent = HtRouter.getInstance().getService(IWebViewService.class)
                .intentFor(app, "https://www.store.example/in/product/find-x8.html");   // UriIntentHelper's WEB / PRODUCT_WEB
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        CommonWebViewFragment page = (CommonWebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        web = shadowOf(page.getWebView());
        bridge = web.getJavascriptInterface("OppoStoreClientBaseJS");
    }

    private void call(String name, String... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = bridge.getClass().getMethod(name, types);
        m.invoke(bridge, (Object[]) args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareOpensShareDialog() throws Exception {
        call("popShare", "{oops");                                      // 38: a malformed share is answered, not thrown at the page
        call("popShare", "{\"title\":\"Find X8\",\"link\":\"https://www.store.example/in/product/find-x8.html\"}");
        assertTrue(ShadowDialog.getLatestDialog() instanceof GeneralShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ShareBinding share = (ShareBinding) DataBindingUtil.getBinding(((ViewGroup) decor.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("the first button names its share (shareToTwitter), not a blank slot", "X", label(share.sendButton));
        assertEquals("Copy link", label(share.copyButton));                            // each button under its own name: copyLink
        assertEquals("WhatsApp", label(share.saveButton));                             // shareToWhatsapp
        assertEquals("Facebook", label(share.shareButton));                            // shareToFacebook
        assertEquals("a sheet as wide as the screen at its foot", activity.getResources().getDisplayMetrics().widthPixels, decor.getWidth());
        com.heytap.mall.start.Screens.tap(share.copyButton);                                         // a finger on the copy button, as drawn
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.store.example/in/product/find-x8.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // sysShare with an image: the image is fetched into a file and handed to the system's chooser
        MockWebServer images = new MockWebServer();
        images.enqueue(new MockResponse().setBody("GIF89a"));
        call("sysShare", "{\"title\":\"Find X8\",\"image_link\":\"" + images.url("/find-x8.gif") + "\"}");
        Intent chooser = null;
        for (int i = 0; i < 600 && chooser == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        images.shutdown();
        assertTrue(chooser != null && ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void openAppStartsAnInstalledApp() throws Exception {
        android.content.ComponentName other = new android.content.ComponentName("com.example.other", "com.example.other.Main");
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(other);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(other, launcher);
        call("openApp", "{\"packageName\":\"com.example.other\"}");
        assertEquals(other, shadowOf(activity).getNextStartedActivity().getComponent());
        // Android 11+ shows getLaunchIntentForPackage only the apps that the manifest's <queries> match
        assertTrue("utilcodex's <queries> for MAIN activities, as the manifest merger brings them",
                new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/AndroidManifest.xml")))
                        .matches("(?s).*<intent>\\s*<action android:name=\"android.intent.action.MAIN\" />\\s*</intent>.*</queries>.*"));
    }

    @Test
    @Config(fontScale = 2.0f)                                                       // the system font at its largest
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // texts measured as drawn
    public void shareLabelsReadAtTheLargestFont() throws Exception {
        call("popShare", "{\"title\":\"Find X8\",\"link\":\"https://www.store.example/in/product/find-x8.html\"}");
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ShareBinding share = (ShareBinding) DataBindingUtil.getBinding(((ViewGroup) decor.findViewById(android.R.id.content)).getChildAt(0));
        android.widget.TextView copy = (android.widget.TextView) ((ViewGroup) share.copyButton).getChildAt(0);
        assertTrue("\"Copy link\" whole in its button, not cut at 48dp: " + copy.getLayout().getHeight() + " px in " + copy.getHeight(),
                copy.getLayout().getHeight() <= copy.getHeight() && copy.getBottom() <= share.copyButton.getHeight());
    }

    private static String label(View button) {
        return ((android.widget.TextView) ((ViewGroup) button).getChildAt(0)).getText().toString();
    }

    @Test
    public void rightMenuRunsItsAction() throws Exception {
        call("showRightMenu", "[]");                                    // a page with no menu entries: nothing to show, nothing thrown
        call("showRightMenu", "[{\"menu\":\"Help\",\"action\":\"openHelp\"}]");
        android.widget.TextView menu = activity.findViewById(activity.getResources().getIdentifier("subtitle_text", "id", activity.getPackageName()));
        assertEquals("Help", menu.getText().toString());
        menu.performClick();
        assertEquals("javascript:openHelp()", web.getLastEvaluatedJavascript());
    }

    @Test
    public void blobDownloadKeepsItsType() throws Exception {
        call("blobDownLoadFile", "data:image/jpeg;base64,/9j/4AAQ", "photo");
        for (int i = 0; i < 300 && !String.valueOf(web.getLastEvaluatedJavascript()).contains("blobDownLoadFileBack"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().endsWith("/photo.jpg')"));
    }

    @Test
    public void callPhoneDialsStore() throws Exception {
        call("callPhone", "1800123456");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1800123456", dial.getDataString());
        android.content.ComponentName maps = new android.content.ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        android.content.IntentFilter geo = new android.content.IntentFilter(Intent.ACTION_VIEW);
        geo.addDataScheme("geo");
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(maps, geo);
        bridge = web.getJavascriptInterface("OppoStoreClientDeviceJS");  // 47: the way to a store, in the maps app
        call("openNavigationApp", "{\"latitude\":\"3.1466\",\"longitude\":\"101.7101\",\"destination\":\"KL Store\"}");
        Intent way = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", way == null ? null : way.getPackage());
        assertEquals("geo:0,0?q=3.1466,101.7101(KL%20Store)", way.getDataString());
        call("openNavigationApp", "{oops");                             // a malformed location is answered, not thrown at the page
    }
}
