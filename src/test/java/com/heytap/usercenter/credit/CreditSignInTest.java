package com.heytap.usercenter.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.credit.CreditRepositoryImpl;
import app.credit.CreditViewModel;
import com.platform.usercenter.credits.AccountCallBack;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.UCCreditAgent;
import com.platform.usercenter.credits.UcAccountDispatcher;
import com.platform.usercenter.credits.UcExternalInfoDispatcher;
import com.platform.usercenter.credits.UcMemberInfoDispatcher;
import com.platform.usercenter.credits.respository.api.CreditApi;
import com.platform.usercenter.credits.ui.CreditSignMainActivity;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.api.StoreApiServer;

/**
 * Job 32: the daily credit sign-in (UCCreditAgent.startCreditSignActivity -> CreditRouter -> CreditSignMainActivity)
 * for the stand-in's test user: the page shows today unsigned, signing marks it signed and adds the credits, and a
 * second sign the same day is refused (code 10102) and leaves the balance as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CreditSignInTest {

    @Test
    public void signMarksTodaySignedAndASecondSignIsRefused() {
        StoreApiServer server = StoreApiServer.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            online(app);
            // The credits agent as the app's AccountSdkInitializer sets it up, signed in as the test user.
            new UCCreditAgent.Builder(app)
                    .setBaseDispatcher(context -> "IN")
                    .setMemberInfoDispatcher(context -> UcMemberInfoDispatcher.Brand.BRAND_GREEN)
                    .setExternalInfoDispatcher(new StoreDevice())
                    .setAccountDispatcher(new TestUser())
                    .build();

            Activity me = Robolectric.buildActivity(Activity.class).setup().get();
            UCCreditAgent.startCreditSignActivity(me, null);
            Intent started = shadowOf(me).getNextStartedActivity();
            assertEquals(CreditSignMainActivity.class.getName(), started.getComponent().getClassName());

            ActivityController<CreditSignMainActivity> controller =
                    Robolectric.buildActivity(CreditSignMainActivity.class, started);
            // The credit hosts point at the stand-in, through the repository's own network module.
            CreditRepositoryImpl repository = (CreditRepositoryImpl)
                    new ViewModelProvider(controller.get()).get(CreditViewModel.class).repository;
            repository.creditApiWrapper.api = repository.buildNetworkModule(server.baseUrl(), true)
                    .provideNormalRetrofit().create(CreditApi.class);
            CreditSignMainActivity page = controller.setup().get();
            TextView score = page.findViewById(R.id.credits_score);
            waitFor(() -> "120".contentEquals(score.getText()));
            assertTrue(page.signButton.isEnabled());

            page.signButton.performClick();
            waitFor(() -> !page.signButton.isEnabled());
            assertEquals("125", score.getText().toString());
            assertEquals(page.getString(R.string.credit_signed_text), page.signButton.getText().toString());

            page.doSign(new TestUser().getToken(page));
            waitFor(() -> !page.progressDialog.isShowing());
            assertFalse(page.signButton.isEnabled());
            assertEquals("125", score.getText().toString());
        } finally {
            server.shutdown();
        }
    }

    /** The device is online (a network with internet access). */
    private static void online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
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
            return android.os.Build.MANUFACTURER;
        }
    }

    /** The signed-in test user of the API stand-in (stubs/standin/api/me.json). */
    private static final class TestUser implements UcAccountDispatcher {
        @Override
        public void getAccountEntity(Context context, AccountCallBack<AccountCallBack.AccountEntity> callBack) {
            AccountCallBack.AccountEntity entity = new AccountCallBack.AccountEntity();
            entity.ssoid = "1000001";
            entity.accountName = "test user";
            entity.userName = "test user";
            entity.authToken = getToken(context);
            callBack.callBack(entity);
        }

        @Override
        public boolean isLogin(Context context) {
            return true;
        }

        @Override
        public String getToken(Context context) {
            return "standin-token";
        }

        @Override
        public void reqSignInAccount(Context context, AccountCallBack<AccountCallBack.ReSigninInfo> callBack) {
            callBack.callBack(null);
        }
    }
}
