package com.heytap.usercenter.credit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.credit.CreditRepositoryImpl;
import app.credit.CreditViewModel;
import com.platform.usercenter.credits.AccountCallBack;
import com.platform.usercenter.credits.UCCreditAgent;
import com.platform.usercenter.credits.UcAccountDispatcher;
import com.platform.usercenter.credits.UcExternalInfoDispatcher;
import com.platform.usercenter.credits.UcMemberInfoDispatcher;
import com.platform.usercenter.credits.respository.api.CreditApi;
import com.heytap.store.product.BrowseCategoriesTest;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.api.StoreApiServer;

/** Set-up shared by the credit tests: the credits agent signed in as the API stand-in's test user. */
final class CreditStandIn {
    /** The test user's token (stubs/standin/api/me.json). */
    static final String TOKEN = "standin-token";

    private CreditStandIn() {
    }

    /** An online device and the credits agent as the app's AccountSdkInitializer sets it up. */
    static void init() {
        Context app = RuntimeEnvironment.getApplication();
        BrowseCategoriesTest.online(RuntimeEnvironment.getApplication());
        new UCCreditAgent.Builder(app)
                .setBaseDispatcher(context -> "IN")
                .setMemberInfoDispatcher(context -> UcMemberInfoDispatcher.Brand.BRAND_GREEN)
                .setExternalInfoDispatcher(new StoreDevice())
                .setAccountDispatcher(new TestUser())
                .build();
    }

    /** Points the credit screen's repository at the stand-in, through the repository's own network module. */
    static <T extends FragmentActivity> ActivityController<T> pointed(ActivityController<T> controller,
                                                                      StoreApiServer server) {
        return pointed(controller, server.baseUrl());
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

    /** The signed-in test user of the API stand-in. */
    private static final class TestUser implements UcAccountDispatcher {
        @Override
        public void getAccountEntity(Context context, AccountCallBack<AccountCallBack.AccountEntity> callBack) {
            AccountCallBack.AccountEntity entity = new AccountCallBack.AccountEntity();
            entity.ssoid = "1000001";
            entity.accountName = "test user";
            entity.userName = "test user";
            entity.authToken = TOKEN;
            callBack.callBack(entity);
        }

        @Override
        public boolean isLogin(Context context) {
            return true;
        }

        @Override
        public String getToken(Context context) {
            return TOKEN;
        }

        @Override
        public void reqSignInAccount(Context context, AccountCallBack<AccountCallBack.ReSigninInfo> callBack) {
            callBack.callBack(null);
        }
    }
}
