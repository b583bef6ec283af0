package com.heytap.store.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.network.RetrofitManager;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.home.component.newbiedialog.NewBieDialogVModule;
import com.heytap.store.home.component.newbiedialog.NewbieDialog;
import com.heytap.store.home.http.response.NewbieReceiveRewardResponse;
import com.heytap.store.platform.tools.AppContextHolder;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.api.StoreApiServer;

/**
 * The newbie gift popup lists every reward the stand-in gives (eight, more than its three and a half rows
 * show); scrolled to the end, where the blank spacer row closes the list, and back to the top, each row shows its
 * own reward, in view (NewbieDialog's list, as NewbieReceiveHandler builds it).
 */
@RunWith(StartProgram.SystemRunner.class)
public class NewbieGiftListTest {

    @Test
    public void everyRewardRowShowsItsRewardAfterScrolling() throws Exception {
        StoreApiServer api = StoreApiServer.start();
        try {
            AppContextHolder.init(RuntimeEnvironment.getApplication());       // as StoreBaseApplication.onCreate does
            RetrofitManager.INSTANCE.initialize(api.baseUrl(), null, null);   // as HttpApplicationInitializer does
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            com.heytap.store.home.http.response.NewbieReceiveResponse gift =
                    new NewBieDialogVModule().getNewBieData("NB").blockingFirst().getData();
            List<NewbieReceiveRewardResponse> rewards = gift.getNewbieReceiveRewardDTOList();
            assertEquals(8, rewards.size());                                  // home.json
            NewbieDialog popup = new NewbieDialog(home, null);
            popup.setData(gift);
            popup.show();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.newbie_recyclerview);
            assertEquals(9, list.getAdapter().getItemCount());               // the rewards and the spacer row
            android.widget.ImageView back = ShadowDialog.getLatestDialog().findViewById(R.id.newbiewindow_iv_rvBack);
            assertTrue("a list that scrolls shows its background (NewbieDialog.adjustListHeight): " + back.getWidth() + "x"
                    + back.getHeight(), back.isShown() && back.getHeight() >= list.getHeight() && back.getDrawable() != null);
            for (int step = 0; step < 400 && list.canScrollVertically(1); step++) scroll(list, 1);
            assertTrue("at the end, the spacer row", list.findViewHolderForAdapterPosition(8) != null);
            for (int step = 0; step < 400 && list.canScrollVertically(-1); step++) scroll(list, -1);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                int at = list.getChildAdapterPosition(row);
                if (at < 0 || at >= rewards.size()) continue;
                String desc = ((TextView) row.findViewById(R.id.newbie_item_desc)).getText().toString();
                assertEquals("row " + at + " shows its reward", rewards.get(at).getPromoDesc(), desc);
                assertEquals("row " + at + " is shown", View.VISIBLE, row.getVisibility());
                assertTrue("row " + at + " has a reward row's height, not the spacer's", row.getHeight() > 40);
            }
        } finally {
            api.shutdown();
        }
    }

    /** A finger's drag of a third of a row, down the list (1) or up (-1). */
    private static void scroll(RecyclerView list, int direction) {
        list.scrollBy(0, direction * list.getHeight() / 10);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
