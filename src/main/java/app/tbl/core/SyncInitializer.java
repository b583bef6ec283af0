package app.tbl.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Verifies the installed core on a worker thread, waiting at most the given time, and reports the outcome. */
public class SyncInitializer {

    public interface InitCallback {
        void onStart();

        void onSuccess();

        void onError(int errCode);

        void onReady();
    }

    private final InitCallback mCallback;

    public SyncInitializer(InitCallback callback) {
        mCallback = callback;
    }

    public void initSync(int timeoutMs) {
        mCallback.onStart();
        final boolean[] result = new boolean[1];
        final CountDownLatch latch = new CountDownLatch(1);
        Thread t = new Thread(() -> {
            result[0] = EnvUtils.getVersionCode() > 0 && EnvUtils.verifyCurrentCore();
            latch.countDown();
        }, "tbl_init_sync");
        t.start();
        boolean done;
        try {
            done = latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            done = false;
        }
        if (!done) {
            mCallback.onError(12);
        } else if (result[0]) {
            mCallback.onReady();
            mCallback.onSuccess();
        } else {
            mCallback.onError(EnvUtils.getVersionCode() > 0 ? 3 : 2);
        }
    }
}
