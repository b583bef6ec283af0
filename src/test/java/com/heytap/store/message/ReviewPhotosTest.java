package com.heytap.store.message;

import static com.heytap.store.message.ReadMessagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.network.RetrofitManager;
import com.heytap.mall.start.Screens;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.home.HomeBandTest;
import com.heytap.store.order.R;
import com.heytap.store.order.views.activities.ReviewsActivity;
import com.heytap.store.order.views.widgets.photoshow.ProductViewPager;
import com.heytap.store.platform.tools.AppContextHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.api.StoreApiServer;

/**
 * In "my reviews", the reviewed tab lists a written review with its reviewer's avatar and its photos; tapping the first, a middle and
 * the last photo opens the photo viewer on that photo (ReviewedFragment hands the tap to its host's viewer).
 */
@RunWith(StartProgram.SystemRunner.class)
public class ReviewPhotosTest {

    @Test
    public void tappedPhotoOpensTheViewerOnIt() throws Exception {
        StoreApiServer api = StoreApiServer.start();
        try {
            AppContextHolder.init(RuntimeEnvironment.getApplication());       // as StoreBaseApplication.onCreate does
            RetrofitManager.INSTANCE.initialize(api.baseUrl(), null, null);   // as HttpApplicationInitializer does
            ActivityController<ReviewsActivity> page = Robolectric.buildActivity(ReviewsActivity.class).setup();
            ((ViewPager2) page.get().findViewById(R.id.reviews_view_pager)).setCurrentItem(1, false);   // the "reviewed" tab
            waitFor(() -> row(page.get().findViewById(R.id.order_reviewed_rv), "Great battery life.") != null);
            ReviewsActivity reviews = page.recreate().get();                 // e.g. turned: the tab's fragment comes back restored
            waitFor(() -> row(reviews.findViewById(R.id.order_reviewed_rv), "Great battery life.") != null);
            View reviewed = row(reviews.findViewById(R.id.order_reviewed_rv), "Great battery life.");
            assertTrue("the product link shows its arrow", ((android.widget.ImageView) reviewed.findViewById(R.id.order_product_jump_ic)).getDrawable() != null);
            assertTrue("the official reply shows its avatar", ((android.widget.ImageView) reviewed.findViewById(R.id.order_official_img)).getDrawable() != null);
            waitFor(() -> ((android.widget.ImageView) reviewed.findViewById(R.id.order_review_user_img)).getDrawable()
                    instanceof android.graphics.drawable.BitmapDrawable);                // the reviewer's avatar, from the stand-in
            RecyclerView photos = reviewed.findViewById(R.id.order_review_pic_rv);
            waitFor(() -> photos.getChildCount() == 3);                       // message.json: ORD1003's review has three photos
            for (int i : new int[] {0, 1, 2}) {
                Screens.tap(photos.getChildAt(i));
                shadowOf(Looper.getMainLooper()).idle();
                ProductViewPager viewer = (ProductViewPager) HomeBandTest.view(reviews.findViewById(android.R.id.content), v -> v instanceof ProductViewPager);
                assertTrue("photo " + i + " opens the viewer", viewer != null && viewer.getVisibility() == View.VISIBLE);
                ViewPager2 pages = (ViewPager2) viewer.getChildAt(0);
                assertEquals(3, pages.getAdapter().getItemCount());
                assertEquals("the viewer shows the photo tapped", i, pages.getCurrentItem());
                waitFor(() -> ((RecyclerView) pages.getChildAt(0)).getChildCount() > 0);
                ((RecyclerView) pages.getChildAt(0)).getChildAt(0).performClick();   // a tap on the photo closes the viewer
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(View.GONE, viewer.getVisibility());
            }
            Screens.tap(photos.getChildAt(1));                                // open again, then the system's back
            shadowOf(Looper.getMainLooper()).idle();
            reviews.onBackPressed();
            View viewer = HomeBandTest.view(reviews.findViewById(android.R.id.content), v -> v instanceof ProductViewPager);
            assertTrue("back closes the photo viewer, not the page", viewer.getVisibility() == View.GONE && !reviews.isFinishing());
        } finally {
            api.shutdown();
        }
    }

    /** The row of the reviewed list that shows the review's text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(com.heytap.store.base.R.id.tv_content);
            if (content != null && text.contentEquals(content.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
