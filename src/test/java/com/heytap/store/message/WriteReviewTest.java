package com.heytap.store.message;

import static com.heytap.store.message.ReadMessagesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.network.RetrofitManager;
import com.heytap.store.helper.UriIntentHelper;
import com.heytap.store.impl.BaseWebViewFragment;
import com.heytap.store.impl.WebActivity;
import com.heytap.store.impl.jsbridge.OppoStoreClientStoreJS;
import com.heytap.store.order.R;
import com.heytap.store.order.models.bean.Order;
import com.heytap.store.order.models.bean.OrderItem;
import com.heytap.store.order.models.repository.OrderRepository;
import com.heytap.store.order.views.activities.ReviewEditActivity;
import com.heytap.store.order.views.activities.ReviewsActivity;
import com.heytap.store.order.views.widgets.ReviewSuccessDialog;
import com.heytap.store.platform.htrouter.api.core.HtRouter;
import com.heytap.store.platform.tools.AppContextHolder;
import com.heytap.store.service.IWebViewService;
import java.io.File;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.heytap.mall.start.StartProgram;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.api.StoreApiServer;

/** The web order page's "write a review" (its bridge OppoStoreClientStoreJS -> route /order/review/edit) opens the editor (its "?" explains the profile choices); a review with a photo is submitted and listed in "my reviews". */
@RunWith(StartProgram.SystemRunner.class)
public class WriteReviewTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() {
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the tabs drawn
    @org.robolectric.annotation.Config(fontScale = 1.3f)                                              // the font set larger
    public void reviewWithPhotoIsSubmittedAndListed() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());       // as StoreBaseApplication.onCreate does
        RetrofitManager.INSTANCE.initialize(api.baseUrl(), null, null);   // as HttpApplicationInitializer does
        Activity orders = Robolectric.buildActivity(WebActivity.class, HtRouter.getInstance().getService(IWebViewService.class)
                .intentFor(RuntimeEnvironment.getApplication(), api.baseUrl() + "in/store/orders/ORD1002")).setup().get();   // the web order page
        Object bridge = shadowOf(((BaseWebViewFragment) ((WebActivity) orders).getSupportFragmentManager().getFragments().get(0))
                .getWebView()).getJavascriptInterface(OppoStoreClientStoreJS.class.getSimpleName());
        ((OppoStoreClientStoreJS) bridge).jumpToCommentEditPage("ORD1002");   // its "write a review": route /order/review/edit
        Intent started = shadowOf(orders).getNextStartedActivity();
        while (started != null && (started.getComponent() == null || !ReviewEditActivity.class.getName().equals(started.getComponent().getClassName()))) {
            started = shadowOf(orders).getNextStartedActivity();
        }
        assertEquals(ReviewEditActivity.class.getName(), started.getComponent().getClassName());

        ReviewEditActivity editor = Robolectric.buildActivity(ReviewEditActivity.class, started).setup().get();
        RecyclerView items = editor.findViewById(R.id.order_content_list);
        waitFor(() -> items.getAdapter().getItemCount() == 2 && items.getChildCount() > 0);   // the order's two unreviewed items
        waitFor(() -> editor.findViewById(R.id.order_review_edit_tip_header).getVisibility() == View.VISIBLE);   // the points header (task info)
        assertTrue("the points header shows its tip icon", ((android.widget.ImageView) editor.findViewById(R.id.review_tip_icon)).getDrawable() != null);
        editor.onBackPressed();                                                  // back asks first: discard the review (ConfirmDialog2)?
        android.app.Dialog discard = ShadowDialog.getLatestDialog();
        View skip = discard.findViewById(R.id.left_button), keep = discard.findViewById(R.id.right_button);
        waitFor(() -> keep.getHeight() > 0);
        assertTrue("its Skip and Continue are buttons side by side, 48dp tall, not two lines of text under the question",
                skip.getTop() == keep.getTop() && keep.getHeight() >= 48 * editor.getResources().getDisplayMetrics().density);
        assertTrue("its question stands off the card's edge", discard.findViewById(R.id.dialog_text).getLeft() >= 8 * editor.getResources().getDisplayMetrics().density);
        com.heytap.mall.start.Screens.tap(keep);                                 // Continue, tapped where it is drawn: back to the review
        waitFor(() -> !discard.isShowing() && !editor.isFinishing());
        View first = items.getChildAt(0);
        assertTrue("no spinner over Submit before a submit (updateSubmitBtStatus shows one or the other)",
                editor.findViewById(R.id.review_submit_bt).isShown() && !editor.findViewById(R.id.review_submit_progressBar).isShown());
        android.widget.RatingBar rate = first.findViewById(R.id.order_product_rating_point);
        assertTrue("the stars' label (\"Excellent\") lies within the row, not cut at the screen's edge",
                first.findViewById(R.id.order_product_rating_point_desc).getRight() <= first.getWidth());
        int[] at = new int[2];
        rate.getLocationInWindow(at);
        float x = at[0] + rate.getWidth() * 0.45f, y = at[1] + rate.getHeight() / 2f;   // its stars, tapped on the third star's left half
        long now = android.os.SystemClock.uptimeMillis();
        rate.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        rate.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("a tap chooses whole stars, as its label (RATING_POINT_TEXT) and the review sent (setStar) count them",
                (int) rate.getRating(), rate.getRating(), 0f);
        assertTrue("the tap on the third star changes the 5 stars given at first: " + rate.getRating(), rate.getRating() < 5);
        CharSequence hint = ((EditText) first.findViewById(R.id.tv_content)).getHint();
        assertTrue("the hint's icon takes room (StatisticsEditText sizes it by its own size)", ((android.text.Spanned) hint)
                .getSpans(0, 2, android.text.style.ImageSpan.class)[0].getDrawable().getBounds().width() > 0);
        ((EditText) first.findViewById(R.id.tv_content)).setText("Great phone, fast delivery");
        first.findViewById(R.id.order_review_identity_explain_bt).performClick();   // the "?" beside "make my profile public"
        shadowOf(Looper.getMainLooper()).idle();
        View explain = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] lines = {R.id.popup_title, R.id.profile_description_title, R.id.profile_description_content,
                R.id.anonymous_description_title, R.id.anonymous_description_content, R.id.confirm_button};
        for (int i = 1; i < lines.length; i++) {
            assertTrue("the explanation's texts one under another, not piled at its corner",
                    explain.findViewById(lines[i]).getTop() >= explain.findViewById(lines[i - 1]).getBottom());
        }
        TextView title = explain.findViewById(R.id.popup_title);
        title.setText("Publishing your reviews on the store and in the community pages");   // a long translation of the title
        waitFor(() -> !explain.isLayoutRequested());
        assertTrue("a long title wraps before the close icon, not under it: title ends at " + title.getRight() + ", close starts at "
                + explain.findViewById(R.id.close_button).getLeft(), title.getRight() <= explain.findViewById(R.id.close_button).getLeft());
        explain.getRootView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);   // a right-to-left locale's window (ViewRootImpl gives its root the configuration's direction)
        waitFor(() -> !explain.isLayoutRequested());
        assertTrue("right to left, the title starts at the right and the close icon at the left, not over the title: close " + explain.findViewById(R.id.close_button).getLeft()
                + ".." + explain.findViewById(R.id.close_button).getRight() + ", title " + explain.findViewById(R.id.popup_title).getLeft() + ".." + explain.findViewById(R.id.popup_title).getRight(),
                explain.findViewById(R.id.popup_title).getRight() == explain.getWidth() && explain.findViewById(R.id.close_button).getRight() <= explain.findViewById(R.id.popup_title).getLeft());
        explain.findViewById(R.id.confirm_button).performClick();
        assertTrue("its Confirm closes the explanation", !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        RecyclerView pics = first.findViewById(R.id.pic_exhibition_rv);
        com.heytap.mall.start.Screens.tap(pics.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();                          // the "+" cell, tapped where it is drawn, opens the picker
        File photo = File.createTempFile("review", ".png", new File("target"));
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertTrue(java.util.Arrays.asList(editor.getPackageManager().getPackageInfo(editor.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).containsAll(java.util.Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)));   // what the "+" cell asks before Android 13: declared, or refused unasked
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> pics.getChildCount() == 2 && pics.getChildAt(1).getRight() <= pics.getWidth());   // the photo and the "+" side by side in the strip
        pics.getChildAt(1).performClick();                                // a second photo, then its × tapped twice with no frame between
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> pics.getChildCount() == 3);
        View remove = pics.getChildAt(1).findViewById(R.id.pic_delete_bt);
        remove.performClick();
        remove.performClick();
        waitFor(() -> pics.getChildCount() == 2);
        assertEquals("the double tap removes that photo once: the first photo stays", 2, pics.getAdapter().getItemCount());

        editor.findViewById(R.id.review_submit_bt_area).performClick();
        waitFor(() -> editor.findViewById(R.id.review_submit_bt).getVisibility() == View.VISIBLE
                && reviewed("ORD1002") != null && ShadowDialog.getLatestDialog() instanceof ReviewSuccessDialog);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.order_review_success_tip)).getText()
                .toString().contains("points"));                  // the header promised points (task reward 10 + first 20)
        OrderItem item = reviewed("ORD1002");
        assertEquals("Great phone, fast delivery", item.getReview().getContent());
        assertTrue(item.getReview().getImages().get(0).contains("/upload/review/review"));   // the photo, uploaded

        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_bt).performClick();   // "view my reviews"
        Intent mine = shadowOf(editor).getNextStartedActivity();
        assertEquals(ReviewsActivity.class.getName(), mine.getComponent().getClassName());
        Intent menu = UriIntentHelper.INSTANCE.resolveAction(orders, api.baseUrl() + "app?uri=" + orders.getPackageName() + ".action.reviews");
        assertEquals(ReviewsActivity.class.getName(), orders.getPackageManager().resolveActivity(menu, 0).activityInfo.name);   // the Me tab's "Reviews" row
        ReviewsActivity reviews = Robolectric.buildActivity(ReviewsActivity.class, mine).setup().get();
        ((ViewPager2) reviews.findViewById(R.id.reviews_view_pager)).setCurrentItem(1, false);   // the "reviewed" tab
        waitFor(() -> {
            RecyclerView done = reviews.findViewById(R.id.order_reviewed_rv);
            return done != null && done.getAdapter() != null && done.getAdapter().getItemCount() > 0;
        });
        waitFor(() -> reviewShown(reviews.findViewById(R.id.order_reviewed_rv), "Great phone, fast delivery"));   // its text in the list
        TextView state = reviews.findViewById(R.id.order_review_status);   // its state, in the list's first row
        int stateColor = ((android.text.Spanned) state.getText()).getSpans(0, state.length(), android.text.style.ForegroundColorSpan.class)[0].getForegroundColor();
        assertTrue("its \"Unpublished\" shows in red (order_unpublished_text_color; color_F34141 in the usercenter twin), not near-black: "
                + Integer.toHexString(stateColor), "Unpublished".contentEquals(state.getText()) && android.graphics.Color.red(stateColor) > 2 * android.graphics.Color.green(stateColor));
        RecyclerView photos = reviews.findViewById(R.id.order_review_pic_rv);   // its photo, in the review's horizontal photo row
        assertTrue("each photo a thumbnail in the row, not the row's whole width", photos.getChildCount() > 0
                && photos.getChildAt(0).getWidth() < photos.getWidth() && photos.getChildAt(0).getHeight() > 0);
        android.widget.RatingBar stars = reviews.findViewById(R.id.order_rating_score);   // a written review's stars
        float score = stars.getRating();
        com.heytap.mall.start.Screens.tap(stars);
        assertEquals("a listed review's stars show its score; a tap on them does not change it", score, stars.getRating(), 0f);
        com.google.android.material.tabs.TabLayout reviewTabs = reviews.findViewById(R.id.reviews_tab_layout);
        assertTrue("the selected tab's name stands out from the other's (AmountTabView.setCheckStatus), not both alike",
                ((TextView) reviewTabs.getTabAt(1).getCustomView().findViewById(R.id.widget_tab_title)).getCurrentTextColor()
                        != ((TextView) reviewTabs.getTabAt(0).getCustomView().findViewById(R.id.widget_tab_title)).getCurrentTextColor());
        TextView other = reviewTabs.getTabAt(0).getCustomView().findViewById(R.id.widget_tab_title);   // the tab not selected,
        double contrast = com.heytap.mall.start.Screens.contrastOn(other, other.getCurrentTextColor(), -2, other.getHeight() / 2);   // on the bar beside its name
        assertTrue("the other tab's name is readable on its bar, not a disabled grey: " + contrast, contrast >= 4.5);
        View tabTitle = reviews.findViewById(R.id.widget_tab_title), tabCount = reviews.findViewById(R.id.widget_tab_amount);
        assertTrue("the tab's count of reviews to write stands apart from its name, not \"To be reviewed11\", within its tab",
                tabCount.isShown() && tabCount.getLeft() > tabTitle.getRight() && tabCount.getRight() <= ((View) tabCount.getParent()).getWidth());
        RecyclerView done = reviews.findViewById(R.id.order_reviewed_rv);   // its footer while the next page loads (CustomLoadMoreView: loading_layout)
        View footer = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) done.getAdapter()).getLoadMoreModule().getLoadMoreView().getRootView(done);
        assertTrue("the loading footer shows a spinner, not an empty 48dp block",
                ((android.view.ViewGroup) footer.findViewById(R.id.loading_layout)).getChildAt(0) instanceof android.widget.ProgressBar);
    }

    /** Whether a row of the reviewed list shows the review's text. */
    private static boolean reviewShown(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(com.heytap.store.base.R.id.tv_content);
            if (content != null && text.contentEquals(content.getText())) return true;
        }
        return false;
    }

    /** The first reviewed item of the order in the app's reviewed list, or null. */
    private static OrderItem reviewed(String orderNo) {
        for (Order o : new OrderRepository().getReviewedOrders(1).blockingFirst().getData().getOrderList()) {
            if (orderNo.equals(o.getOrderNo())) return o.getOrderItems().get(0);
        }
        return null;
    }
}
