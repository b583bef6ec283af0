package com.heytap.store.home;

import static com.heytap.store.home.HomeBandTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.Gson;
import com.heytap.store.businessbase.bean.ActionResponse;
import com.heytap.store.home.helper.NotifyMeDialogHelper;
import com.heytap.store.home.view.NotifyMeDialog;
import org.robolectric.shadows.ShadowDialog;
import com.heytap.store.home.component.coupondialog.CouponDialog;
import com.heytap.store.home.component.routinedialog.RoutineDialog;
import com.heytap.store.home.http.response.HomepageCommonModuleResponse;
import com.heytap.store.home.http.response.HomepageModuleResponse;
import com.heytap.store.home.view.dialog.PrivacyDialog;
import com.heytap.store.home.view.fragment.HomeFragment;
import com.heytap.store.base.core.datastore.EasyDataStore;
import com.heytap.store.businessbase.helper.ConfigCache;
import com.heytap.store.util.PrivacyAgreementKtKt;
import com.heytap.store.home.viewmodels.HomeViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.heytap.mall.start.StartProgram;
import standin.api.StoreApiServer;
import home.databinding.HomeFragmentBinding2;

/** The home's popups from the API's common modules (as HomeFragment.showDialogs opens them); the policy update notice. */
@RunWith(StartProgram.SystemRunner.class)
public class HomePopupsTest {
    private static StoreApiServer api;
    private FragmentActivity home;

    @BeforeClass
    public static void startApi() throws InterruptedException {
        api = HomeBandTest.startStandIn();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Before
    public void setUp() {
        HomeBandTest.startUp(api);
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The API's common module of that id (the home's popups), as HomeFragment fetches it. */
    static HomepageModuleResponse popup(String moduleId) throws InterruptedException {
        AtomicReference<HomepageCommonModuleResponse> modules = new AtomicReference<>();
        new HomeViewModel().getHomepageCommonModule().subscribe(modules::set, Throwable::printStackTrace);
        waitFor(() -> modules.get() != null);
        for (HomepageModuleResponse m : modules.get().getModuleList()) {
            if (moduleId.equals(m.getModuleId())) return m;
        }
        throw new AssertionError("no " + moduleId);
    }

    /** The program's Application starts once a process, so the popups are shown one after another in one test. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")   // a common phone
    public void popupsShow() throws Exception {
        HomeFragment fragment = privacyUpdateShows();
        couponPopupListsTheActivitysCoupons();
        routinePopupShows();
        View signUp = ((HomeFragmentBinding2) fragment.getBinding()).llyChatEntry;   // the home's sign-up-for-a-gift entry
        waitFor(() -> signUp.getVisibility() == View.VISIBLE);                     // shows to a logged-out user (viewModel.login)
        View page = (View) signUp.getParent();                                     // a right-to-left language's window (ViewRootImpl gives its root the configuration's direction):
        page.getRootView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        waitFor(() -> !page.isLayoutRequested());
        assertEquals("right to left, the entry keeps to the screen's right edge, which its rounded left corners and HomeFragment's slide to the right (off the screen) expect",
                page.getWidth() - page.getPaddingRight(), signUp.getRight());
        page.getRootView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        waitFor(() -> !page.isLayoutRequested());
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        while (org.robolectric.Shadows.shadowOf(app).getNextStartedActivity() != null) ;
        com.heytap.mall.start.Screens.tap(signUp);                                  // tapped where it is drawn, it starts the log-in
        java.util.concurrent.atomic.AtomicBoolean login = new java.util.concurrent.atomic.AtomicBoolean();
        waitFor(() -> { for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null; )
                if (next.getComponent() != null && next.getComponent().getClassName().equals(com.platform.account.webview.activity.AccountWebViewActivity.class.getName())) login.set(true);
            return login.get(); });
        assertTrue("the bar's cart icon shows an image", ((HomeFragmentBinding2) fragment.getBinding()).ivShopCart.getDrawable() != null);
        shownCouponPopupEndsTheChain(fragment);
        notifyMeShows();
        notifyMeTipsABadEmailAndKeepsItsPolicy();
    }

    private void notifyMeTipsABadEmailAndKeepsItsPolicy() throws Exception {      // the e-mail way
        new NotifyMeDialogHelper().show(home, new Gson().fromJson("{\"type\":\"APP\",\"text\":\"Notify me\",\"params\":{}}", ActionResponse.class));
        Dialog notify = ShadowDialog.getLatestDialog();
        View root = notify.getWindow().getDecorView();
        HomeBandTest.view(root, v -> v instanceof android.widget.RadioButton && "Email".contentEquals(((TextView) v).getText())).performClick();
        android.widget.EditText input = (android.widget.EditText) HomeBandTest.view(root, v -> v instanceof android.widget.EditText);
        java.util.function.Predicate<View> tipText = v -> v instanceof TextView && "Invalid email address".contentEquals(((TextView) v).getText());
        waitFor(() -> HomeBandTest.view(root, tipText) != null);                    // bound once the e-mail way is chosen
        TextView tip = (TextView) HomeBandTest.view(root, tipText);
        TextView policy = (TextView) HomeBandTest.view(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains("Privacy Policy"));
        input.setText("not an address");
        waitFor(() -> tip.isShown());                                               // the tip says what is wrong
        input.setText("fan@example.com");
        waitFor(() -> !tip.isShown());                                              // a good address: the tip goes
        assertTrue("the policy stays under the address", policy.isShown());
        assertTrue("its link can be tapped", policy.getMovementMethod() instanceof android.text.method.LinkMovementMethod);
        HomeBandTest.view(root, v -> v instanceof androidx.appcompat.widget.AppCompatButton).performClick();   // submitted: the success dialog
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.heytap.store.home.view.NotifyMeSuccessDialog);
        View subtitle = ShadowDialog.getLatestDialog().findViewById(com.heytap.mall.R.id.subtitle_text);
        waitFor(() -> subtitle.getWidth() > 0);
        assertTrue("its text stands off the card's edge", subtitle.getLeft() >= 8 * home.getResources().getDisplayMetrics().density);
        ShadowDialog.getLatestDialog().dismiss();
    }

    private void couponPopupListsTheActivitysCoupons() throws Exception {           // the home's popup once its notice is closed
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog && ShadowDialog.getLatestDialog().isShowing());
        CouponDialog dialog = (CouponDialog) ShadowDialog.getLatestDialog();     // HomeFragment.loadDialog -> showDialogs
        View close = dialog.findViewById(com.heytap.mall.R.id.cover_image);        // its close (completeListener), tapped where it is drawn
        waitFor(() -> close.getWidth() > 0);
        int screen = home.getResources().getDisplayMetrics().widthPixels;
        assertTrue("the coupons take the popup's width (328dp), not its close icon's",
                dialog.findViewById(com.heytap.mall.R.id.coupon_recyclerview).getWidth() > screen / 2);
        View title = HomeBandTest.view(dialog.getWindow().getDecorView(), v -> v instanceof TextView && "Coupons for you".contentEquals(((TextView) v).getText()));
        View desc = HomeBandTest.view(dialog.getWindow().getDecorView(), v -> v instanceof TextView && "Claim all".contentEquals(((TextView) v).getText()));
        View list = (View) dialog.findViewById(com.heytap.mall.R.id.coupon_recyclerview).getParent();
        View claim = dialog.findViewById(com.heytap.mall.R.id.subtitle_text);
        assertTrue("title, description, coupons, then the button", close.getTop() < title.getTop() && title.getTop() < desc.getTop()
                && desc.getTop() < list.getTop() && list.getTop() < claim.getTop());
        assertTrue("Claim now is drawn as a button (its own shape, white text), not bare grey text at the popup's corner",
                claim.getBackground() instanceof android.graphics.drawable.GradientDrawable && ((TextView) claim).getCurrentTextColor() == android.graphics.Color.WHITE);
        assertTrue("the popup lies on its own card (its window is see-through)", ((View) list.getParent()).getBackground() instanceof android.graphics.drawable.ColorDrawable);
        android.view.ViewGroup coupons = dialog.findViewById(com.heytap.mall.R.id.coupon_recyclerview);   // its one coupon in two rows' room
        assertEquals("a coupon row is the 90dp row by which CouponDialog.updateListLayout sizes the list",
                coupons.getHeight() / 2, coupons.getChildAt(0).getHeight());
        com.heytap.mall.start.Screens.tap(close);
        waitFor(() -> !dialog.isShowing());
    }

    private void routinePopupShows() throws Exception {
        RoutineDialog dialog = new RoutineDialog(home);
        dialog.showDialog(popup("COMMON_POP_UP_ROUTINE"));
        assertTrue(dialog.isShowing() && HomeBandTest.view(dialog.getWindow().getDecorView(),
                v -> v instanceof TextView && "Weekend sale".contentEquals(((TextView) v).getText())) != null);   // its title
        View title = HomeBandTest.view(dialog.getWindow().getDecorView(), v -> v instanceof TextView && "Weekend sale".contentEquals(((TextView) v).getText()));
        View subtitle = HomeBandTest.view(dialog.getWindow().getDecorView(), v -> v instanceof TextView && "Up to 30% off".contentEquals(((TextView) v).getText()));
        android.widget.ImageView cover = (android.widget.ImageView) ((android.view.ViewGroup) dialog.findViewById(com.heytap.mall.R.id.cl_cover)).getChildAt(0);
        waitFor(() -> cover.getDrawable() != null && !cover.isLayoutRequested());   // its picture in (bindSquareUrl)
        View coverFrame = dialog.findViewById(com.heytap.mall.R.id.cl_cover);
        assertEquals("the cover is 328:180, as the dialog sets it (not the screen's height)", coverFrame.getWidth() * 180 / 328, coverFrame.getHeight(), 3);
        waitFor(() -> title.getHeight() > 0);                                       // laid out
        assertTrue("the popup takes its 300dp, not its close icon's width",
                dialog.findViewById(com.heytap.mall.R.id.cl_cover).getWidth() > home.getResources().getDisplayMetrics().widthPixels / 2);
        assertTrue("the cover, then the title, then its description", dialog.findViewById(com.heytap.mall.R.id.cl_cover).getBottom() <= title.getTop()
                && title.getTop() < subtitle.getTop());
        View go = HomeBandTest.view(dialog.getWindow().getDecorView(), v -> v instanceof TextView && "Go".contentEquals(((TextView) v).getText()));
        assertTrue("the white \"Go\" is drawn on its button (the dialog's window is see-through)",
                go.getBackground() instanceof android.graphics.drawable.GradientDrawable);
        assertTrue("\"Go\" has room at each end for its pill's round ends (not cut by them): " + go.getPaddingLeft() + " px of " + go.getHeight(),
                go.getPaddingLeft() >= go.getHeight() / 2 && go.getPaddingRight() >= go.getHeight() / 2);
    }

    private HomeFragment privacyUpdateShows() throws Exception {                   // a later run, the policy updated
        PrivacyAgreementKtKt.setPrivacyAgreed(true);                               // consent was given in an earlier run
        ConfigCache.INSTANCE.setPrivacyConfirmed(false);
        EasyDataStore.INSTANCE.putStringData("popupId", "PP-1");                   // the notice seen then
        HomeFragment fragment = new HomeFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        View button = notice.findViewById(com.heytap.mall.R.id.btn_action);                       // "got it", tapped where it is drawn, closes the notice
        com.heytap.mall.start.Screens.tap(button);
        waitFor(() -> !notice.isShowing());
        assertEquals("the notice now seen, not shown on the next start", "PP-2", EasyDataStore.INSTANCE.getStringData("popupId", ""));
        return fragment;
    }

    private void shownCouponPopupEndsTheChain(HomeFragment fragment) throws Exception {   // one popup a load
        long routines = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RoutineDialog).count();
        fragment.showDialogs(new ArrayList<>(List.of(popup("COMMON_POP_UP_COUPON"), popup("COMMON_POP_UP_ROUTINE"))), null, "chain", null);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(routines, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RoutineDialog).count());
        for (int i = 0; i < 2; i++) fragment.showDialogs(new ArrayList<>(List.of(popup("COMMON_POP_UP_ROUTINE"))), null, "again", null);
        assertEquals(routines + 1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RoutineDialog).count());   // popUpTimes 1 caps it
    }

    private void notifyMeShows() throws Exception {                               // as the operate module's button
        com.google.gson.JsonObject action = new Gson().fromJson("{\"type\":\"APP\",\"text\":\"Notify me\",\"params\":{}}", com.google.gson.JsonObject.class);
        action.getAsJsonObject("params").addProperty("subTitle", "We will let you know the moment it is back in stock.\n".repeat(30));   // a long subtitle
        new NotifyMeDialogHelper().show(home, new Gson().fromJson(action, ActionResponse.class));
        Dialog notify = ShadowDialog.getLatestDialog();
        assertTrue(notify instanceof NotifyMeDialog && notify.isShowing());
        android.widget.ImageView close = notify.findViewById(com.heytap.mall.R.id.iv_close);
        assertTrue("the close icon shows an image", close.getDrawable() != null);
        waitFor(() -> close.getWidth() > 0);                                        // laid out
        android.widget.EditText phone = (android.widget.EditText) HomeBandTest.view(notify.getWindow().getDecorView(), v -> v instanceof android.widget.EditText);
        assertEquals("the phone way, chosen as it opens, takes a number (as choosing it sets)", android.text.InputType.TYPE_CLASS_NUMBER,
                phone.getInputType() & android.text.InputType.TYPE_MASK_CLASS);
        View submit = HomeBandTest.view(notify.getWindow().getDecorView(), v -> v instanceof androidx.appcompat.widget.AppCompatButton);
        int[] at = new int[2];
        submit.getLocationOnScreen(at);
        int screen = home.getResources().getDisplayMetrics().heightPixels;
        assertTrue("under a long subtitle the submit button ends at " + (at[1] + submit.getHeight()) + ", within the screen's " + screen, at[1] + submit.getHeight() <= screen);
        com.heytap.mall.start.Screens.tap(close);                                   // tapped where it is drawn, it closes the dialog
        waitFor(() -> !notify.isShowing());
    }
}
