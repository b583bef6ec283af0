package com.heytap.store.home;

import static com.heytap.store.home.HomeBandTest.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.home.component.coupondialog.CouponDialog;
import com.heytap.store.home.component.routinedialog.RoutineDialog;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;
import standin.api.StoreApiServer;

/**
 * On a tablet (SplitUtils.isPad: ro.build.characteristics "tablet"): the home's coupon and routine popups
 * take the 450dp that CouponDialog and RoutineDialog set on their window for pads, not the phones' 328dp and 300dp.
 */
@RunWith(StartProgram.SystemRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-xlarge-land-mdpi")
public class PadPopupsTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() throws InterruptedException {
        api = HomeBandTest.startStandIn();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void popupsTakeThePadWidth() throws Exception {
        ShadowSystemProperties.override("ro.build.characteristics", "tablet");
        HomeBandTest.startUp(api);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int pad = Math.round(450 * home.getResources().getDisplayMetrics().density);
        CouponDialog coupon = new CouponDialog(home);                                 // as HomeFragment.showDialogs opens them
        coupon.showDialog(HomePopupsTest.popup("COMMON_POP_UP_COUPON"), shown -> kotlin.Unit.INSTANCE);
        waitFor(() -> coupon.isShowing() && coupon.getWindow().getDecorView().getWidth() > 0);
        RoutineDialog routine = new RoutineDialog(home);
        routine.showDialog(HomePopupsTest.popup("COMMON_POP_UP_ROUTINE"));
        waitFor(() -> routine.getWindow().getDecorView().getWidth() > 0);
        assertEquals("the coupon popup's width on a pad", pad, coupon.getWindow().getDecorView().getWidth());
        assertEquals("the routine popup's width on a pad", pad, routine.getWindow().getDecorView().getWidth());
        assertEquals("the routine popup's cover spans its width", pad,
                ((android.view.ViewGroup) routine.findViewById(com.heytap.mall.R.id.cl_cover)).getChildAt(0).getWidth());
    }
}
