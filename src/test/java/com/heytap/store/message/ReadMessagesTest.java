package com.heytap.store.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.message.MessageManager;
import com.google.android.material.tabs.TabLayout;
import com.heytap.store.home.view.fragment.HomeFragment;
import com.heytap.store.message.impl.MessageActivity;
import com.heytap.store.message.impl.R;
import com.heytap.store.message.impl.fragment.MessageListFragment;
import com.heytap.store.message.impl.repository.MessageRepository;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.heytap.mall.start.StartProgram;
import org.robolectric.RuntimeEnvironment;
import standin.account.AccountServer;
import standin.api.StoreApiServer;

/** The native home's message icon (ActionToMessageAction, IMessageService) opens the messages, the newest told as new; a tapped unread message stays read and opens its page. */
@RunWith(StartProgram.SystemRunner.class)
public class ReadMessagesTest {
    private static StoreApiServer api;
    private static AccountServer account;

    @BeforeClass
    public static void startServers() {
        api = StoreApiServer.start();
        account = AccountServer.start();
    }

    @AfterClass
    public static void stopServers() {
        api.shutdown();
        account.shutdown();
    }

    @Test
    public void messagesListedAndMarkedRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.heytap.store.home.HomeBandTest.startUp(api);
        com.heytap.store.home.HomeDialogsTest.signIn(app, account);   // what the account web page hands the SDK, then the app's authorisation
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment homeFragment = new HomeFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, homeFragment).commitNow();
        homeFragment.getBinding().ivMsg.performClick();                    // the native home's message icon
        Intent started = shadowOf(home).getNextStartedActivity();
        while (started != null && !MessageActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull("the message icon starts MessageActivity", started);
        assertEquals(MessageActivity.class.getName(),
                MessageManager.INSTANCE.getCategoryIntent(home, "", "").getComponent().getClassName());   // .action.message

        int unread = new MessageRepository().getMessageCount().blockingFirst();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, started).setup().get();
        TabLayout tabs = messages.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2);                            // Orders, Promotions
        assertEquals(android.view.View.GONE, tabs.getTabAt(0).getCustomView().findViewById(R.id.iv_icon).getVisibility());   // no icon: name only
        RecyclerView list = messages.findViewById(R.id.rv_message);
        waitFor(() -> list.getChildCount() > 0);
        assertTrue("the newest message is told as new", com.heytap.mall.start.Screens.dump(list.getChildAt(0)).contains("\"Just now\""));
        list.getChildAt(0).findViewById(R.id.notification_view).performClick();   // newest: "Your order has shipped", unread
        waitFor(() -> new MessageRepository().getMessageCount().blockingFirst() == unread - 1);
        Intent[] page = new Intent[1];                                     // the message's action opens its order's page
        waitFor(() -> page[0] != null || (page[0] = shadowOf(messages).getNextStartedActivity()) != null);
        assertTrue(Uri.decode(page[0].toUri(0)).contains("in/store/orders/ORD1001"));

        MessageListFragment listFragment = FragmentManager.findFragment(list);   // the list's last page: load-more ends; a pull to refresh lets it page on
        SmartRefreshLayout refresh = listFragment.getBinding().refreshLayout;
        org.junit.Assert.assertTrue("the load-more footer (the pull that loads a page, its spinner) is spinner-sized, not as tall as the screen is wide",
                refresh.getRefreshFooter().getView().getHeight() < refresh.getWidth() / 2);
        ((OnLoadMoreListener) field(refresh, "mLoadMoreListener")).onLoadMore(refresh);   // pulled up: the next page, empty
        waitFor(() -> !loadMoreEnabled(refresh));
        ((OnRefreshListener) field(refresh, "mRefreshListener")).onRefresh(refresh);      // pulled down: from the first page again
        waitFor(() -> loadMoreEnabled(refresh));

        android.view.ViewGroup back = messages.findViewById(com.heytap.mall.R.id.back_container);   // the title bar: the back arrow, then the title
        assertTrue("the back control shows its arrow", back.getChildAt(0) instanceof android.widget.ImageView
                && ((android.widget.ImageView) back.getChildAt(0)).getDrawable() != null);
        com.heytap.mall.start.Screens.tap(messages.findViewById(com.heytap.mall.R.id.title_text));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a tap on the title leaves the page open", !messages.isFinishing());
        com.heytap.mall.start.Screens.tap(back);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the back control closes the page", messages.isFinishing());

        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();   // a category with no messages: its empty view says so
        MessageListFragment none = MessageListFragment.newInstance(new com.heytap.store.message.impl.data.MessageCategoryResponse(99, "", "None", false, null));
        other.getSupportFragmentManager().beginTransaction().add(android.R.id.content, none).commitNow();
        android.view.ViewGroup layers = (android.view.ViewGroup) none.getView();   // its content, then its state layer (StoreBaseFragment)
        assertTrue("while its first page loads, its spinner shows (loadPage's showLoadingView), not a blank page",
                com.heytap.mall.start.Screens.dump(layers.getChildAt(layers.getChildCount() - 1)).contains("android.widget.ProgressBar"));
        waitFor(() -> com.heytap.mall.start.Screens.dump(none.getView()).contains("\"No messages yet\""));

        api.failing.put("/api/router", 200);                               // the server answers the categories with its failure code (ret 0)
        MessageActivity failed = Robolectric.buildActivity(MessageActivity.class, started).setup().get();
        View root = failed.getWindow().getDecorView();
        waitFor(() -> com.heytap.mall.start.Screens.dump(root).contains("\"Failed to load\""));   // the network error, not "No messages yet"
        api.failing.clear();
        com.heytap.mall.start.StartJobsTest.first(root, android.widget.Button.class, b -> "Refresh Page".contentEquals(b.getText())).performClick();
        waitFor(() -> ((TabLayout) failed.findViewById(R.id.tab_layout)).getTabCount() == 2);   // its Refresh loads them
    }

    private static boolean loadMoreEnabled(SmartRefreshLayout refresh) {
        return (Boolean) field(refresh, "mEnableLoadMore");
    }

    /** A field of the refresh layout: what its touch handling reads and hands a pull to. */
    private static Object field(SmartRefreshLayout refresh, String name) {
        try {
            Field f = SmartRefreshLayout.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(refresh);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {   // 30 s, as HomeBandTest.waitFor: a loaded machine answers late
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
