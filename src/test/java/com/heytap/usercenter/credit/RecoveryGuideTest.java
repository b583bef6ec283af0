package com.heytap.usercenter.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;
import com.coui.appcompat.button.COUIButton;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.sdk.CreditConstant;
import com.platform.usercenter.credits.ui.CreditSignMainActivity;
import com.platform.usercenter.member.mba.MbaConstant;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.platform.usercenter.tools.storage.SPreferenceCommonHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/**
 * The sign-in page's recovery guide (RecoveryObserver -> MbaAgent.recover): on a vendor ROM where the member app
 * was uninstalled, the page offers it in a snack bar; installing goes to the app market, the system's recovery
 * broadcast turns the button into "open", and opening it from the guide holds the guide back for 7 days.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecoveryGuideTest {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the guide drawn
    public void signPageOffersTheUninstalledMemberApp() {
        ShadowChoreographer.setPaused(true);   // frames only as the clock moves
        StoreApiServer server = StoreApiServer.start();
        AccountServer account = AccountServer.start();
        try {
            CreditStandIn.init(account);
            Application app = RuntimeEnvironment.getApplication();
            UCRuntimeEnvironment.mRomVersionCode = 30;
            PackageInfo member = new PackageInfo();
            member.packageName = "com.oplus.member";
            member.applicationInfo = new ApplicationInfo();
            member.applicationInfo.packageName = member.packageName;
            member.applicationInfo.nonLocalizedLabel = "Member";
            member.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;   // kept by the system, not installed
            shadowOf(app.getPackageManager()).addPackageNoDefaults(member);

            CreditSignMainActivity page = Robolectric.buildActivity(CreditSignMainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            TextView title = page.getWindow().getDecorView().findViewById(R.id.tv_recovery_title);
            assertEquals("Member", title.getText().toString());

            COUIButton install = page.getWindow().getDecorView().findViewById(R.id.btn_recovery);
            assertEquals("before a tap, its button offers the install", page.getString(R.string.mba_recovery_install), install.getText().toString());
            install.performClick();
            Intent market = shadowOf(app).getNextStartedActivity();
            assertEquals("market://details?id=com.oplus.member", market.getDataString());

            Intent installed = new Intent(MbaConstant.BROADCAST_RECOVERY_ACTION).putExtra("code", 1000)
                    .putExtra(MbaConstant.RECOVERY_DP_LINK_KEY_PKG, "com.oplus.member");
            for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {   // the system's broadcast
                if (receiver.getIntentFilter().hasAction(installed.getAction())) {
                    receiver.getBroadcastReceiver().onReceive(app, installed);
                }
            }
            assertEquals(page.getString(R.string.mba_recovery_install_open), install.getText().toString());

            android.content.ComponentName memberMain = new android.content.ComponentName("com.oplus.member", "com.oplus.member.Main");
            member.applicationInfo.flags |= ApplicationInfo.FLAG_INSTALLED;                    // installed by the market now
            shadowOf(app.getPackageManager()).installPackage(member);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(memberMain);
            android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(memberMain, launcher);
            install.performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals("the guide's Open opens the member app", memberMain, opened == null ? null : opened.getComponent());
            assertTrue(SPreferenceCommonHelper.getLong(app,
                    "key_last_sign_recovery_time_" + CreditConstant.getCreditEnv(), 0L) > 0);

            android.view.View close = page.getWindow().getDecorView().findViewById(com.platform.usercenter.member.mba.R.id.iv_recovery_close);
            for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));   // the bar slides in
            assertTrue("the guide still offered", close.isShown());
            // RecoverySnackBar makes the snack bar see-through: the guide's title is read on what lies just after it
            double contrast = com.heytap.mall.start.Screens.contrastOn(title, title.getCurrentTextColor(), title.getWidth() + 2, title.getHeight() / 2);
            assertTrue("the guide's title's contrast on what lies behind it: " + contrast, contrast >= 4.5);
            com.heytap.mall.start.Screens.tap(close);                       // its close, tapped where it is drawn, dismisses the guide
            for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            assertTrue("guide dismissed", !close.isShown());
        } finally {
            UCRuntimeEnvironment.mRomVersionCode = 0;
            account.shutdown();
            server.shutdown();
        }
    }
}
