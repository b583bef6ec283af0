package com.heytap.usercenter.credit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.credit.CreditRepositoryImpl;
import app.credit.CreditViewModel;
import app.environment.EnvironmentCache;
import com.heytap.store.businessbase.HomeTab;
import com.heytap.store.businessbase.view.GeneralLeftRightConfirmDialog;
import com.heytap.store.config.BuildConfig;
import com.heytap.store.home.HomeBandTest;
import com.heytap.store.view.MainActivity;
import com.heytap.store.view.SplashActivity;
import com.heytap.store.view.dialog.CountryPickerDialog;
import com.heytap.user.LocalUser;
import com.heytap.usercenter.AccountTabTest;
import com.heytap.usercenter.view.UserInfoView;
import com.platform.account.webview.activity.AccountWebViewActivity;
import com.platform.account.webview.fragment.AccountWebViewFragment;
import com.platform.usercenter.credits.AccountCallBack;
import com.platform.usercenter.credits.UCCreditAgent;
import com.platform.usercenter.credits.UcAccountDispatcher;
import com.platform.usercenter.credits.UcExternalInfoDispatcher;
import com.platform.usercenter.credits.UcMemberInfoDispatcher;
import com.platform.usercenter.credits.respository.api.CreditApi;
import com.heytap.store.product.BrowseCategoriesTest;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import standin.account.AccountServer;

/** Set-up shared by the credit tests: the credits agent signed in as the sign-in stand-in's test user. */
final class CreditStandIn {
    /** The token the sign-in stand-in issued to its test user at the last sign-in (the app's secondary token). */
    static String token;

    private CreditStandIn() {
    }

    /**
     * An online device, the app's environment setting applied (as its EnvironmentSwitcherInitializer does: the
     * credit calls go to the API stand-in it names), the sign-in stand-in's user signed in, and the credits agent as
     * the app's AccountSdkInitializer sets it up.
     */
    static void init(AccountServer account) {
        Context app = RuntimeEnvironment.getApplication();
        BrowseCategoriesTest.online(RuntimeEnvironment.getApplication());
        EnvironmentCache.EnvironmentHelper.applyToClass(app, BuildConfig.class);
        token = issued(account.signIn(app.getPackageName()));
        new UCCreditAgent.Builder(app)
                .setBaseDispatcher(context -> "IN")
                .setMemberInfoDispatcher(context -> UcMemberInfoDispatcher.Brand.BRAND_GREEN)
                .setExternalInfoDispatcher(new StoreDevice())
                .setAccountDispatcher(new TestUser())
                .build();
    }

    /**
     * The program from its launcher on an online device, signed in as a new user does it: a country, the terms agreed (which sets up the
     * account SDK and the credits agent: AccountSdkInitializer), the Me tab's sign-in on the account page, to which
     * the sign-in stand-in's user is handed. Gives the main screen, back on the Me tab.
     */
    static MainActivity signedIn(AccountServer account) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        BrowseCategoriesTest.online(app);
        ShadowChoreographer.setPaused(true);   // frames only as the clock moves, while the start's endless animations run
        ActivityController<SplashActivity> start = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Activity splash = start.get();
        AccountTabTest.waitFor(() -> shown() instanceof CountryPickerDialog);
        RecyclerView countries = (RecyclerView) HomeBandTest.view(shown().getWindow().getDecorView(), v -> v instanceof RecyclerView);
        countries.measure(1080, 1920);
        countries.layout(0, 0, 1080, 1920);
        countries.getChildAt(0).performClick();
        shown().findViewById(com.heytap.mall.R.id.confirm_button).performClick();
        AccountTabTest.waitFor(() -> shown() instanceof GeneralLeftRightConfirmDialog);
        shown().findViewById(com.heytap.mall.R.id.right_button).performClick();   // agree
        account.pointSdk();   // after the SDK's environment switch has set its (coded, empty) hosts
        splash.findViewById(com.heytap.mall.R.id.skip_layout).performClick();   // the guide pages
        Intent main = started(MainActivity.class);
        start.pause().stop().destroy();                                         // the splash finished itself
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getPath();   // a device always has one (home's SoLoader)
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        MainActivity me = screen.get();
        AccountTabTest.waitFor(() -> me.findViewById(com.heytap.mall.R.id.tv_sign_in) != null);
        me.selectTab(HomeTab.ME.getIndex());
        ((UserInfoView) me.findViewById(com.heytap.mall.R.id.user_info_view)).getBinding().executePendingBindings();   // as AccountLoginTest
        me.findViewById(com.heytap.mall.R.id.tv_sign_in).performClick();
        Intent accountPage = started(AccountWebViewActivity.class);
        screen.pause().stop();                                                   // under the account page
        ActivityController<AccountWebViewActivity> signIn = Robolectric.buildActivity(AccountWebViewActivity.class, accountPage).setup();
        AccountWebViewActivity page = signIn.get();
        int container = com.platform.account.webview.R.id.fragment_container_view;
        AccountTabTest.waitFor(() -> page.getSupportFragmentManager().findFragmentById(container) != null);
        String resp = account.signIn(app.getPackageName());                      // the user signs in on the page
        ((AccountWebViewFragment) page.getSupportFragmentManager().findFragmentById(container)).invokeJsApi(
                "accountExternalSdk.setToken", "{\"loginResp\":" + org.json.JSONObject.quote(resp) + "}", r -> { });
        AccountTabTest.waitFor(() -> LocalUser.getInstance().isLogin());
        token = issued(resp);
        page.finish();
        signIn.pause().stop().destroy();
        screen.restart().resume();
        ShadowChoreographer.setPaused(false);   // frames at once again, as the credit pages' checks take them,
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));   // after the frame still due
        return me;
    }

    /** Points the credit screen's repository at the server of that base URL. */
    static <T extends FragmentActivity> ActivityController<T> pointed(ActivityController<T> controller, String baseUrl) {
        CreditRepositoryImpl repository = (CreditRepositoryImpl)
                new ViewModelProvider(controller.get()).get(CreditViewModel.class).repository;
        repository.creditApiWrapper.api = repository.buildNetworkModule(baseUrl, true)
                .provideNormalRetrofit().create(CreditApi.class);
        return controller;
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;   // as HomeBandTest.waitFor: a loaded machine answers late
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The store's device info as its AccountSdkInitializer gives it (a non-OPPO phone, export build). */
    private static final class StoreDevice implements UcExternalInfoDispatcher {
        @Override
        public boolean isExternalDevice(Context context) {
            return true;
        }

        @Override
        public DeviceType getDeviceType(Context context) {
            return DeviceType.DEVICE_TYPE_MOBILE;
        }

        @Override
        public boolean isExp(Context context) {
            return true;
        }

        @Override
        public String getSettingRegion(Context context) {
            return "IN";
        }

        @Override
        public String getBusinessSystem(Context context) {
            return Build.MANUFACTURER;
        }
    }

    /** The signed-in test user of the sign-in stand-in. */
    private static final class TestUser implements UcAccountDispatcher {
        @Override
        public void getAccountEntity(Context context, AccountCallBack<AccountCallBack.AccountEntity> callBack) {
            AccountCallBack.AccountEntity entity = new AccountCallBack.AccountEntity();
            entity.ssoid = AccountServer.SSOID;
            entity.accountName = AccountServer.ACCOUNT_NAME;
            entity.userName = AccountServer.USER_NAME;
            entity.authToken = token;
            callBack.callBack(entity);
        }

        @Override
        public boolean isLogin(Context context) {
            return true;
        }

        @Override
        public String getToken(Context context) {
            return token;
        }

        @Override
        public void reqSignInAccount(Context context, AccountCallBack<AccountCallBack.ReSigninInfo> callBack) {
            callBack.callBack(null);
        }
    }

    /** The next screen of that class the program starts (passing over those it starts before). */
    private static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        AccountTabTest.waitFor(() -> {
            while (next[0] == null || !screen.getName().equals(next[0].getComponent().getClassName())) {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next[0] == null) return false;
            }
            return true;
        });
        return next[0];
    }

    /** The secondary token of the app in a sign-in answer of the sign-in stand-in. */
    private static String issued(String loginResp) {
        return com.google.gson.JsonParser.parseString(loginResp).getAsJsonObject().getAsJsonObject("secondaryTokenMap")
                .get(RuntimeEnvironment.getApplication().getPackageName()).getAsString();
    }

    private static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }
}
