package com.heytap.usercenter;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.context.initializer.AccountSdkInitializer;
import com.heytap.store.view.MainActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/** With the system font at its largest (2.0): the Me tab's unpaid order card keeps its "Pay in" button's words in view. */
@RunWith(StartProgram.SystemRunner.class)
@Config(qualifiers = "w360dp-h2400dp", fontScale = 2.0f)
@GraphicsMode(GraphicsMode.Mode.NATIVE)                                         // texts measured as drawn
public class OrderCardLargeFontTest {
    @Test
    public void payButtonKeepsItsWords() throws Exception {
        StoreApiServer api = StoreApiServer.start();
        AccountServer account = AccountServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            new AccountSdkInitializer().initAccountSdk(app);          // as AccountTabTest
            new AccountSdkInitializer().initCreditAgent(app);
            account.pointSdk();
            AccountTabTest.signedIn(app, account);
            app.getApplicationInfo().nativeLibraryDir = new File("target").getAbsolutePath();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            AccountTabTest.waitFor(() -> AccountTabTest.view(main.findViewById(com.heytap.store.R.id.tab_layout_main), "Me") != null);
            AccountTabTest.view(main.findViewById(com.heytap.store.R.id.tab_layout_main), "Me").performClick();
            AccountTabTest.waitFor(() -> AccountTabTest.view(main.findViewById(R.id.rv_account), "Pay in") != null);
            TextView pay = (TextView) AccountTabTest.view(main.findViewById(R.id.rv_account), "Pay in");
            assertTrue("its lines fit the button: " + pay.getLayout().getHeight() + " px in " + pay.getHeight(), pay.getLayout().getHeight()
                    <= pay.getHeight() - pay.getCompoundPaddingTop() - pay.getCompoundPaddingBottom());
        } finally {
            account.shutdown();
            api.shutdown();
        }
    }
}
