/*
 * ServiceConnection that hands the binder from the connection callback to a thread waiting for it.
 * onServiceConnected puts the binder into a one-slot queue, and awaitBinder, which may be called
 * only once, polls that queue for up to timeoutMillis.
 */
package com.netease.mobsec.device;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ServiceBinderWaiter implements ServiceConnection {
  public long timeoutMillis;
  public boolean consumed = false;
  /**
   * Capacity one: a second binder delivered before the first is taken waits inside put until space
   * frees.
   */
  public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);

  public ServiceBinderWaiter(long timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }

  public IBinder awaitBinder() throws InterruptedException {
    // A second call throws IllegalStateException, even if the first call timed out.
    if (consumed) {
      throw new IllegalStateException();
    }
    consumed = true;
    // Returns null if no binder arrives within timeoutMillis; an interrupt while waiting
    // propagates as InterruptedException.
    return binderQueue.poll(timeoutMillis, TimeUnit.MILLISECONDS);
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    try {
      // An interrupt during put drops the binder, so the waiter then times out with null.
      binderQueue.put(service);
    } catch (InterruptedException ignored) {
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
  }
}
