package com.heytap.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.heytap.store.order.utils.Constants;
import com.heytap.store.order.views.activities.ReviewEditActivity;
import com.heytap.store.platform.htrouter.api.core.HtRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 30: the orders' "write a review" (Me tab, web bridge) opens the review editor through route /order/review/edit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WriteReviewTest {

    @Test
    public void reviewRouteOpensTheEditorForTheOrder() {
        Activity orders = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString(Constants.REVIEW_EDIT_ORDER_NO_KEY, "ORD1002");
        assertTrue(HtRouter.getInstance().navigate(Constants.REVIEW_EDIT_ROUTE_PATH, orders, extras));
        Intent started = shadowOf(orders).getNextStartedActivity();
        assertEquals(ReviewEditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ORD1002", started.getStringExtra("orderNo"));
    }
}
