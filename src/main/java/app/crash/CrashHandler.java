/*
 * Routes uncaught exceptions through the registered collectors, persists the resulting events and
 * uploads them later. The singleton installs itself as the default handler when created and
 * remembers the previous handler to delegate to. Event building, storing and uploading all run on
 * one single-thread executor, while upload timing is posted through a main-looper Handler. An
 * upload is scheduled 5 seconds after creation and again, without delay, after every fifth handled
 * crash.
 */
package app.crash;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import app.crash.api.CrashCollector;
import app.crash.api.EventSender;
import app.crash.store.CrashEvent;
import app.crash.store.EventStore;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static volatile CrashHandler instance;
    /**
     * Guarded by this; uncaughtException copies it under the lock.
     */
    private Set<CrashCollector> collectors;
    /**
     * Only changed on the executor thread, so its single worker serialises the updates.
     */
    private int crashCount;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private ExecutorService executor;
    private Handler handler;
    private final EventSender sender = new FallbackEventSender();

    private CrashHandler() {
        super();
        this.collectors = new HashSet<CrashCollector>();
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler(Looper.getMainLooper());
        this.crashCount = 0;
        // Previous default handler, called after each crash so its behaviour is kept.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.scheduleUpload(5000L);
    }

    public static CrashHandler getInstance() {
        if(CrashHandler.instance == null) {
            synchronized(CrashHandler.class) {
                if(CrashHandler.instance == null) {
                    CrashHandler.instance = new CrashHandler();
                }
            }
        }

        return CrashHandler.instance;
    }

    public synchronized void addCollector(CrashCollector crashCollector) {
        this.collectors.add(crashCollector);
    }

    public void uncaughtException(Thread thread, Throwable throwable) {
        final Set<CrashCollector> snapshot;
        synchronized (this) {
            // The copy keeps collectors added during crash handling out of this pass.
            snapshot = new HashSet<CrashCollector>(collectors);
        }
        FutureTask<Boolean> future = new FutureTask<>(
                new Callable<Boolean>() {
                    public Boolean call() throws Exception {
                        List<CrashEventBuilder> builders = new ArrayList<>();
                        for (CrashCollector collector : snapshot) {
                            builders.add(collector.getEventBuilder());
                        }
                        List<CrashEvent> events =
                                new EventBatcher(builders).collectEvents(thread, throwable);
                        EventStore.getInstance().store(events);
                        // Counts 1 to 4 only store; the fifth stored crash resets the counter to 0
                        // and triggers an upload.
                        if (++crashCount >= 5) {
                            crashCount = 0;
                            scheduleUpload(0);
                        }
                        return true;
                    }
                }
        );

        this.executor.execute(future);
        try {
            // Blocks the crashing thread until the events are stored, so they are written before
            // the previous handler runs.
            future.get();

        } catch (Exception e) {
            // the previous handler is still invoked in the finally block
        } finally {
            if (null != this.defaultHandler) {
                this.defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }

    /**
     * The delay is counted on the main looper, and then the work moves to the executor. Each
     * stored batch is removed once all its events were passed to the sender, whatever send
     * returned.
     */
    private void scheduleUpload(long delayMillis) {
        handler.postDelayed(new Runnable() {
            public void run() {
                executor.execute(new Runnable() {
                    public void run() {
                        EventStore.EventIterator iter = EventStore.getInstance().iterator();
                        while (iter.hasNext()) {
                            List<CrashEvent> events = iter.next();
                            for (CrashEvent event : events) {
                                sender.send(event);
                            }
                            iter.remove();
                        }
                    }
                });
            }
        }, delayMillis);
    }
}
