package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.crash.api.CrashConfig;
import app.crash.api.EventSender;
import app.crash.model.EventPayload;
import app.crash.store.CrashEvent;
import app.crash.store.EventStore;

import static org.robolectric.Shadows.shadowOf;

/** A crash is filtered per module, kept once per module id, stored, and later sent in batches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashHandlerTest {

    @Test
    public void crashIsStoredOncePerModuleThenSentAndRemoved() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        List<CrashEvent> sent = new CopyOnWriteArrayList<>();
        EventSender.customSender = new EventSender() {
            @Override
            public boolean send(CrashEvent crashEvent) {
                sent.add(crashEvent);
                return true;
            }
        };
        CrashHandler handler = CrashHandler.getInstance();
        handler.addCollector(() -> new CrashEventBuilder(11L, config(true, "1.0")));
        handler.addCollector(() -> new CrashEventBuilder(11L, config(true, "1.0")));
        handler.addCollector(() -> new CrashEventBuilder(12L, config(false, "2.0")));

        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        EventStore.EventIterator stored = EventStore.getInstance().iterator();
        assertTrue(stored.hasNext());
        List<CrashEvent> batch = stored.next();
        assertEquals(1, batch.size());
        assertEquals(11L, batch.get(0).appId);
        assertTrue(batch.get(0).exception.contains("boom"));
        assertFalse(batch.get(0).md5.isEmpty());

        // the upload is posted 5 s after the handler starts and runs on its executor
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        long end = System.currentTimeMillis() + 30000;
        while ((sent.isEmpty() || EventStore.getInstance().iterator().hasNext()) && System.currentTimeMillis() < end) {   // sent, then removed
            Thread.sleep(20);
        }
        Thread.sleep(100);
        assertEquals(1, sent.size());
        assertEquals("1.0", sent.get(0).moduleVersion);
        assertFalse(EventStore.getInstance().iterator().hasNext());
    }

    private static CrashConfig config(boolean accept, String version) {
        return new CrashConfig() {
            @Override
            public boolean filter(Thread thread, Throwable throwable) {
                return accept;
            }

            @Override
            public EventPayload getKvProperties() {
                return null;
            }

            @Override
            public String getModuleVersion() {
                return version;
            }
        };
    }
}
