package com.platform.usercenter.sdk.captcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.account.ams.AcAccountManager;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;
import com.platform.usercenter.account.sdk.open.web.executor.AcOpenCallMethodExecutor;
import com.platform.usercenter.account.sdk.open.web.executor.AcOpenSetTokenExecutor;
import com.heytap.usercenter.AccountTabTest;
import com.platform.usercenter.sdk.verifysystembasic.opensdk.VerifyAgent;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.webview.VerifySysBasicWebExtFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.webview.VerifySysWebExtActivity;

import org.junit.Before;
import org.junit.Test;
import standin.account.AccountServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** The captcha and the age check of log-in open where the SDK opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptchaDialogTest {
    /** One account stand-in for the class: the verify SDK keeps the account host it finds at its first start (VerifyAgent.init). */
    private static AccountServer server;

    @Before
    public void pointAccountSdk() {
        if (server == null) server = AccountServer.start();
        server.pointSdk();
        AcAccountManager.init(RuntimeEnvironment.getApplication(), new AcOpenAccountConfig.Builder().setAppId("app").setAppKey("key")   // as AccountSdkInitializer
                .setBrand(AcOpenAccountConfig.Brand.BRAND_HEYTAP).setCountry(AccountServer.COUNTRY).create());
    }

    @Test
    public void captchaDialogOpensAndCancelReportsCancel() {
        Application app = RuntimeEnvironment.getApplication();
        List<UCVerifyCaptcha.UCCaptchaVerifyResult> results = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 111) {
                    results.add((UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj);
                }
            }
        };

        UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(app, handler,   // as VerifyCaptchaObserver and
                new CaptchaPageResponse.DialogSize(), "<html><body>captcha</body></html>", true);   // the credit page call it
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UCCaptchaDialogActivity3.class.getName(), started.getComponent().getClassName());

        ActivityController<UCCaptchaDialogActivity3> controller =
                Robolectric.buildActivity(UCCaptchaDialogActivity3.class, started).setup();
        UCCaptchaDialogActivity3 activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("captcha");
        assertNotNull(fragment);
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("the SDK's type-1 captcha dialog sits at the bottom", android.view.Gravity.BOTTOM,
                dialog.getWindow().getAttributes().gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK);
        android.view.ViewGroup web = dialog.findViewById(com.platform.usercenter.sdk.captcha.R.id.web_container);
        assertTrue(web.getChildAt(0).getLayoutParams().height   // with no size given, a captcha page still fits
                > 200 * app.getResources().getDisplayMetrics().density);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(results.isEmpty());
        assertFalse(results.get(0).success);
        assertEquals(UCCaptchaConstants.KEY_CAPTCHA_VERIFY_FAIL_REASON_CANCLE, results.get(0).failReson);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ageCheckPanelLoadsItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Message> results = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                results.add(Message.obtain(msg));
            }
        };
        VerifyAgent.startTeenageVerifyForResult(app, app.getPackageName(), "login", handler);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TeenageAuthActivity.class.getName(), started.getComponent().getClassName());
        assertTrue("the sign-in page stays drawn under the panel", declaredSeeThrough(app, TeenageAuthActivity.class));

        TeenageAuthActivity activity = Robolectric.buildActivity(TeenageAuthActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // nobody is signed in: the screen answers the caller and closes
        assertTrue(activity.isFinishing());
        assertFalse(results.isEmpty());

        // the account web page hands the SDK the signed-in test user (accountExternalSdk.setToken)
        FragmentActivity web = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new AcOpenSetTokenExecutor().execute(accountPage(web), new JsApiObject(new JSONObject()
                .put("loginResp", server.signIn(app.getPackageName()))), answer -> { });
        results.clear();
        VerifyAgent.startTeenageVerifyForResult(app, app.getPackageName(), "login", handler);
        ActivityController<TeenageAuthActivity> check =
                Robolectric.buildActivity(TeenageAuthActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TeenageAuthActivity signedIn = check.get();
        TeenageFragment[] page = {null};   // the stand-in gives the page's address; the panel shows it (showFragment)
        AccountTabTest.waitFor(() -> (page[0] = panelPage(signedIn)) != null || signedIn.isFinishing());
        assertTrue("the panel, not a failure: " + results, !signedIn.isFinishing() && page[0] != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.baseUrl() + "child-account?appPkg=" + app.getPackageName() + "&appScene=login",
                shadowOf(page[0].mWebView).getLastLoadedUrl());   // its page in its web view
        android.view.View sheet = ((DialogFragment) signedIn.getSupportFragmentManager().findFragmentByTag("bottom_sheet"))
                .requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        assertTrue("the panel opens whole, not half-way up with its foot below the screen",
                sheet.getBottom() <= ((android.view.View) sheet.getParent()).getHeight());
        RuntimeEnvironment.setQualifiers("+night");   // dark mode on: the page takes it (BaseVerifySysWebExtFragment.onConfigurationChanged)
        check.configurationChange();
        assertTrue("the same panel, not rebuilt", check.get() == signedIn && panelPage(signedIn) == page[0]);
        android.content.res.Configuration upright = new android.content.res.Configuration(signedIn.getResources().getConfiguration());
        android.content.res.Configuration turned = new android.content.res.Configuration(upright);   // a tablet turned, or a page video
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;   // put full screen (WebVideoControllerImpl.enterFullScreen)
        turned.screenWidthDp = upright.screenHeightDp;
        turned.screenHeightDp = upright.screenWidthDp;
        check.configurationChange(turned);
        assertTrue("the panel takes the turn itself (TeenageFragment: UwsWebExtFragment.onConfigurationChanged), not rebuilt "
                + "with a second panel over it", check.get() == signedIn);
        RuntimeEnvironment.setQualifiers("+sw673dp-w673dp-h841dp-large-port");   // a foldable unfolded, or the window resized
        check.configurationChange();
        assertTrue("the panel takes the unfolded screen itself, not rebuilt with a second panel over it", check.get() == signedIn);
    }

    /** The system draws the screen below only under an activity whose manifest theme is translucent (its setTheme in onCreate comes too late for that). */
    private static boolean declaredSeeThrough(Application app, Class<?> screen) throws Exception {
        android.content.res.Resources.Theme theme = app.getResources().newTheme();
        theme.applyStyle(app.getPackageManager().getActivityInfo(new ComponentName(app, screen), 0).getThemeResource(), true);
        TypedArray window = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        boolean translucent = window.getBoolean(0, false);
        window.recycle();
        return translucent;
    }

    private static TeenageFragment panelPage(FragmentActivity host) {
        DialogFragment sheet = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("bottom_sheet");
        if (sheet == null) return null;
        for (androidx.fragment.app.Fragment f : sheet.getChildFragmentManager().getFragments())
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof TeenageFragment) return (TeenageFragment) c;
        return null;
    }

    private static IJsApiFragment accountPage(FragmentActivity page) {
        return new IJsApiFragment() {
            public FragmentActivity getActivity() { return page; }
            public android.webkit.WebView getWebView() { return null; }
            public String getProductId() { return "account"; }
            public androidx.lifecycle.LiveData<com.heytap.webpro.common.CommonResponse<JSONObject>> requestPermission(String[] p) { return null; }
        };
    }

    @Test
    public void verifyAskedByTheAccountPageAnswersItAfterGc() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IJsApiFragment fragment = accountPage(page);
        List<JSONObject> answers = new ArrayList<>();
        // the account page's verify request during log-in (account.CallMethodExecutor)
        new AcOpenCallMethodExecutor().execute(fragment, new JsApiObject(new JSONObject()
                .put("type", "verify").put("appId", "app").put("bizk", "k").put("bizs", "s").put("businessId", "b")), answers::add);
        Intent verify = shadowOf(page).getNextStartedActivity();
        assertEquals(VerifySystemBasicMainActivity.class.getName(), verify.getComponent().getClassName());
        assertTrue(java.util.Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
                .requestedPermissions).containsAll(java.util.Arrays.asList(android.Manifest.permission.USE_BIOMETRIC,
                android.Manifest.permission.USE_FINGERPRINT)));   // what its biometric check at start needs: declared, or the system throws
        assertTrue("the account page stays drawn under the check", declaredSeeThrough(app, VerifySystemBasicMainActivity.class));
        for (int i = 0; i < 3; i++) {
            System.gc();   // the verify screen stays open a while; the page's answer must survive
        }
        Message result = Message.obtain();
        result.getData().putString("KEY_REQUEST_INTENT_EXTRA_VERIFY_RESULT", "{\"ticket\":\"t1\"}");
        ((Messenger) verify.getParcelableExtra("key_messenger")).send(result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertEquals("t1", answers.get(0).getJSONObject("data").getString("ticket"));
        com.airbnb.lottie.LottieTask.EXECUTOR = Runnable::run;   // its animations load as the test steps the clock, not on a thread of their own
        VerifySystemBasicMainActivity check = Robolectric.buildActivity(VerifySystemBasicMainActivity.class, verify).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the device check shows while it runs (VerifySysMainFragment.checkEnv): " + check.getSupportFragmentManager().getFragments(),
                check.getSupportFragmentManager().findFragmentByTag(com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysCheckEnvFragment.Companion.getTAG()) != null);
        androidx.fragment.app.Fragment env = check.getSupportFragmentManager().findFragmentByTag(com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysCheckEnvFragment.Companion.getTAG());
        com.airbnb.lottie.LottieAnimationView shown = env.requireView().findViewById(com.platform.usercenter.sdk.verifysystembasic.R.id.check_animation_view);
        com.airbnb.lottie.LottieComposition safe = com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(app, "verify_sys_env_safe.json").getValue();
        for (int i = 0; i < 40 && env.isAdded() && shown.getComposition() != safe; i++) {
            shown.onVisibilityAggregated(true);   // as in a shown window (Robolectric leaves its windows' visibility GONE)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue("the check's own animation plays, then its result's (VerifySysCheckEnvFragment.change), before it closes",
                env.isAdded() && shown.getComposition() == safe);
        AccountTabTest.waitFor(() -> answers.size() > 1);   // the check's end reaches the page
        assertEquals("the page gets the passed check's ticket: " + answers.get(1), server.verifyTicket(), answers.get(1).getJSONObject("data").optString("ticket"));
    }

    @Test
    public void ageCheckPageOpensItsNextPageInANewWebScreen() {
        // the verify flow's web screen: the age check's web page asks for a new web view (TeenageFragment's open-webview
        // executor), as WebViewObserver opens it for a web check
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VerifySysWebExtActivity.class)
                .putExtra(VerifySysWebExtActivity.KEY_WEB_URL, "https://127.0.0.1/teenage/next");
        ActivityController<VerifySysWebExtActivity> screen = Robolectric.buildActivity(VerifySysWebExtActivity.class, open).setup();
        VerifySysWebExtActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(
                com.platform.usercenter.sdk.verifysystembasic.R.id.fragment_container_view) instanceof VerifySysBasicWebExtFragment);
        android.view.View window = activity.getWindow().getDecorView();   // the page fills the screen under the bar
        window.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        assertTrue(activity.findViewById(com.platform.usercenter.sdk.verifysystembasic.R.id.toolbar).getHeight() > 0);
        assertTrue(activity.findViewById(com.platform.usercenter.sdk.verifysystembasic.R.id.container).getHeight() > 1920 / 2);
        VerifySysBasicWebExtFragment web = (VerifySysBasicWebExtFragment) activity.getSupportFragmentManager().findFragmentById(
                com.platform.usercenter.sdk.verifysystembasic.R.id.fragment_container_view);
        assertFalse("the back arrow alone: no Cancel / Next of its own", web.mMenuItemBack.isVisible() || web.mMenuItemNext.isVisible());
        try {   // a page that drops the arrow gets the text back item in its place (setClientTitle, as the other observers do)
            web.setClientTitle(new JsApiObject(new JSONObject().put("isNeedBackIcon", false).put("backText", "Cancel")), answer -> { });
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        assertTrue("a way back on the bar", web.mMenuItemBack.isVisible());
        android.content.res.Configuration upright = new android.content.res.Configuration(activity.getResources().getConfiguration());
        android.content.res.Configuration turned = new android.content.res.Configuration(upright);   // the phone turned, or a page video
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;   // put full screen (WebVideoControllerImpl.enterFullScreen)
        turned.screenWidthDp = upright.screenHeightDp;
        turned.screenHeightDp = upright.screenWidthDp;
        screen.configurationChange(turned);
        assertTrue("the page takes the turn itself (UwsWebExtFragment.onConfigurationChanged), not rebuilt and reloaded",
                screen.get() == activity && !activity.isFinishing());
        screen.configurationChange(upright);
        RuntimeEnvironment.setQualifiers("+sw673dp-w673dp-h841dp-large-port");   // a foldable unfolded, or the window resized
        screen.configurationChange();
        assertTrue("the page takes the unfolded screen itself, not rebuilt and reloaded", screen.get() == activity);
        RuntimeEnvironment.setQualifiers("+night");   // dark mode on: the page closes (VerifySysWebExtActivity.onConfigurationChanged)
        screen.configurationChange();
        assertTrue("closed, not rebuilt and reloaded", activity.isFinishing());
    }
}
