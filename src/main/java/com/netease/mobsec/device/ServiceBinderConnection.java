/*
 * Hands a service binder from the bind callback to one waiting caller: onServiceConnected queues
 * the binder through a shared pool, and takeBinder blocks on a one-slot queue until it arrives.
 */
package com.netease.mobsec.device;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ServiceBinderConnection implements ServiceConnection {

    /**
     * Shared by every instance: no core threads, at most three, idle ones end after 60 seconds,
     * and tasks beyond 2048 queued are dropped silently.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3,
            60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(2048), new ThreadPoolExecutor.DiscardPolicy());

    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);

    public boolean bound = false;

    public ServiceBinderConnection() {
    }

    /**
     * Only the first call may wait; a second call on the same connection throws
     * IllegalStateException.
     */
    public IBinder takeBinder() throws InterruptedException {
        if (bound) {
            throw new IllegalStateException();
        }
        bound = true;
        return binderQueue.take();
    }

    @Override
    public void onServiceConnected(ComponentName name, final IBinder binder) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // offer on the one-slot queue returns false instead of blocking, so a binder
                    // arriving while one still waits there is dropped.
                    binderQueue.offer(binder);
                } catch (Throwable e) {
                }
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

}
