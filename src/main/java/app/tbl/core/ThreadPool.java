/*
 * Provides one process-wide executor for background work, created lazily by the holder class on
 * the first getInstance call. Threads are named with a running counter and drop to background
 * priority before running their task. A task the saturated pool rejects is logged and dropped.
 */
package app.tbl.core;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPool {
  private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
  /**
   * Core size is the CPU count minus one, clamped to 2..4: 8 CPUs give min(7,4)=4, and 2 CPUs give
   * max(2,1)=2.
   */
  private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
  /**
   * 8 CPUs allow 17 threads. Threads beyond the core size start only once the 128-slot queue is
   * full, and they stop after 30 idle seconds.
   */
  private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
  private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
    private final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
      return new Thread(() -> runWithPriority(r), "TBLThreadPool #" + threadCount.getAndIncrement());
    }

    private static void runWithPriority(Runnable r) {
      // Priority is set inside the new thread because setThreadPriority applies to the calling
      // thread.
      android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
      r.run();
    }
  };
  private static final BlockingQueue<Runnable> WORK_QUEUE = new ArrayBlockingQueue<>(128);
  private final ThreadPoolExecutor executor;

  public void execute(Runnable runnable) {
    try {
      this.executor.execute(runnable);
    } catch (RejectedExecutionException e) {
      SdkLog.error("TBLSdk.ThreadPoolExecutor", "TBLThreadPoolExecutor execute exception: " + e);
    }

  }

  private ThreadPool() {
    this.executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 30L, TimeUnit.SECONDS, WORK_QUEUE, THREAD_FACTORY);
  }

  public static ThreadPool getInstance() {
    return ThreadPool.InstanceHolder.INSTANCE;
  }

  private static class InstanceHolder {
    private static ThreadPool INSTANCE = new ThreadPool();
  }
}
