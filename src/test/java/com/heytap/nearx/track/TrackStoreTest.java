package com.heytap.nearx.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;

import com.heytap.nearx.track.event.AccumulateTrackEvent;
import com.heytap.nearx.track.internal.record.TrackBean;
import com.heytap.nearx.track.internal.storage.TrackDbManager;
import com.heytap.nearx.track.internal.storage.db.DataProvider;
import com.heytap.nearx.track.internal.storage.db.TrackProviderKey;
import com.heytap.nearx.track.internal.utils.ConfigCodec;

import com.heytap.nearx.track.internal.common.content.AppContextHolder;
import com.heytap.nearx.track.internal.common.queue.TaskQueue;
import com.heytap.nearx.track.internal.storage.data.TrackAccountData;
import com.heytap.nearx.track.internal.storage.data.TrackDataBean;
import com.heytap.nearx.track.internal.storage.data.TrackNotCoreBean;
import com.heytap.nearx.track.internal.storage.data.TrackRealTimeBean;
import com.heytap.nearx.track.internal.storage.db.TrackDataDbMainIO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The older tracker's rules: its task queue starts a task only when the one before completes, and a
 * module's event store keeps a batch by table, hands rows out from an id, removes sent rows, and
 * sums the upload account of one period (handed out once); another process's "try again" raises
 * the rows' try count and keeps them, and its "clear overdue data" clears the expired core rows; an
 * accumulated event records under its own type and id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackStoreTest {

    private static TrackRealTimeBean realtime(String id) {
        TrackRealTimeBean bean = new TrackRealTimeBean();
        bean.setEventId(id);
        bean.setSequenceId("seq-" + id);
        return bean;
    }

    @Test
    public void queueWaitsAndStoreBatchesSendsAndCounts() throws Exception {
        // a task finishing later (on another thread) holds back the next one
        TaskQueue queue = new TaskQueue();
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        queue.execute(new TaskQueue.Task() {
            @Override
            public void run() {
                TaskQueue.Task self = this;
                new Thread(() -> {
                    try { Thread.sleep(100); } catch (InterruptedException ignored) { }
                    order.add("first");
                    self.complete();
                }).start();
            }
        });
        queue.execute(new TaskQueue.Task() {
            @Override
            public void run() {
                order.add("second");
                complete();
                done.countDown();
            }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("first", "second"), order);

        AppContextHolder.INSTANCE.setApplication(RuntimeEnvironment.getApplication());
        TrackDataDbMainIO store = new TrackDataDbMainIO(7L);
        TrackNotCoreBean notCore = new TrackNotCoreBean();
        notCore.setEventId("b");
        notCore.setSequenceId("seq-b");
        CompletableFuture<Integer> inserted = new CompletableFuture<>();
        store.insertTrackMetaBeanList(Arrays.asList(realtime("a"), notCore, realtime("c")),
                n -> { inserted.complete(n); return Unit.INSTANCE; });
        assertEquals(3, (int) inserted.get(30, TimeUnit.SECONDS));

        CompletableFuture<List<? extends TrackRealTimeBean>> read = new CompletableFuture<>();
        store.queryTrackMetaBeanList(0L, 10, TrackRealTimeBean.class, rows -> { read.complete(rows); return Unit.INSTANCE; });
        List<? extends TrackRealTimeBean> rows = read.get(30, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("a", "c"), Arrays.asList(rows.get(0).getEventId(), rows.get(1).getEventId()));

        CompletableFuture<Integer> removed = new CompletableFuture<>();
        store.removeTrackMetaBeanList(new ArrayList<TrackDataBean>(rows), n -> { removed.complete(n); return Unit.INSTANCE; });
        assertEquals(2, (int) removed.get(30, TimeUnit.SECONDS));
        CompletableFuture<List<? extends TrackRealTimeBean>> left = new CompletableFuture<>();
        store.queryTrackMetaBeanList(0L, 10, TrackRealTimeBean.class, r -> { left.complete(r); return Unit.INSTANCE; });
        List<? extends TrackRealTimeBean> rest = left.get(30, TimeUnit.SECONDS);
        assertTrue(rest == null || rest.isEmpty());

        store.insertOrUpdateAccount(new TrackAccountData(0, 100, 200, 3, 2, 1, "timeout"));
        store.insertOrUpdateAccount(new TrackAccountData(0, 100, 200, 3, 2, 1, "timeout"));
        CompletableFuture<List<TrackAccountData>> accounts = new CompletableFuture<>();
        store.takeoutAccountToUpload(10, a -> { accounts.complete(a); return Unit.INSTANCE; });
        TrackAccountData period = accounts.get(30, TimeUnit.SECONDS).get(0);
        assertEquals(6, period.getPostCount());
        assertEquals(4, period.getSuccessRequestCount());
        assertEquals(2, period.getFailRequestCount());
        CompletableFuture<List<TrackAccountData>> again = new CompletableFuture<>();
        store.takeoutAccountToUpload(10, a -> { again.complete(a); return Unit.INSTANCE; });
        List<TrackAccountData> none = again.get(30, TimeUnit.SECONDS);
        assertTrue(none == null || none.isEmpty());

        // another process asks the provider to count one more upload try: the row stays
        TrackDataDbMainIO module = TrackDbManager.Companion.getInstance().getMainDataDbOfRegion(9L);
        TrackRealTimeBean pending = realtime("p");
        CompletableFuture<Integer> kept = new CompletableFuture<>();
        module.insertTrackMetaBeanList(Collections.singletonList(pending), n -> { kept.complete(n); return Unit.INSTANCE; });
        assertEquals(1, (int) kept.get(30, TimeUnit.SECONDS));
        ContentValues values = new ContentValues();
        values.put("size", "1");
        values.put("0", ConfigCodec.INSTANCE.encodeBean(pending));
        new DataProvider().update(Uri.parse(TrackProviderKey.INSTANCE.getDataProviderURI() + "/9/updateUploadtryCount"),
                values, null, null);
        List<? extends TrackRealTimeBean> tried = null;
        for (int i = 0; i < 100; i++) {
            CompletableFuture<List<? extends TrackRealTimeBean>> now = new CompletableFuture<>();
            module.queryTrackMetaBeanList(0L, 10, TrackRealTimeBean.class, r -> { now.complete(r); return Unit.INSTANCE; });
            tried = now.get(30, TimeUnit.SECONDS);
            if (tried == null || tried.isEmpty() || tried.get(0).getUploadTryCount() > 0) break;
            Thread.sleep(100);
        }
        assertEquals(1, tried == null ? 0 : tried.size());
        assertEquals(1L, tried.get(0).getUploadTryCount());

        // another process asks the provider to clear overdue data: the core tables' expired rows go, fresh ones stay
        TrackDataDbMainIO region = TrackDbManager.Companion.getInstance().getMainDataDbOfRegion(10L);
        TrackRealTimeBean stale = realtime("old");
        stale.setEventTime(1000L);
        TrackRealTimeBean fresh = realtime("new");
        fresh.setEventTime(9000L);
        CompletableFuture<Integer> stored = new CompletableFuture<>();
        region.insertTrackMetaBeanList(Arrays.asList(stale, fresh), n -> { stored.complete(n); return Unit.INSTANCE; });
        assertEquals(2, (int) stored.get(30, TimeUnit.SECONDS));
        ContentValues overdue = new ContentValues();
        overdue.put("overdueTime", 3000L);
        overdue.put("ntpTime", 10000L);
        new DataProvider().update(Uri.parse(TrackProviderKey.INSTANCE.getDataProviderURI() + "/10/clearOverdueData"),
                overdue, null, null);
        CompletableFuture<List<? extends TrackRealTimeBean>> coreLeft = new CompletableFuture<>();
        region.queryTrackMetaBeanList(0L, 10, TrackRealTimeBean.class, r -> { coreLeft.complete(r); return Unit.INSTANCE; });
        List<? extends TrackRealTimeBean> core = coreLeft.get(30, TimeUnit.SECONDS);
        assertEquals(1, core.size());
        assertEquals("new", core.get(0).getEventId());

        AccumulateTrackEvent<?> clicks = new AccumulateTrackEvent<>("click", "buy");
        clicks.add("sku", "A1");
        TrackBean record = clicks.setTime(5L).toRecord();
        assertEquals(Arrays.asList("click", "buy", "{\"sku\":\"A1\"}"),
                Arrays.asList(record.getEventType(), record.getEventId(), record.getProperties()));
    }
}
