/*
 * Links SDK initialization to core updates. It receives SyncInitializer and CoreUpdater results
 * and reports to the app through TBLSdkInitCallback. A failed initialization with code 2 in copy
 * or download mode starts an update, and an update that fails with a retryable code is restarted
 * up to twice. coreReady turns true after a successful initialization or a completed update, and
 * false after an init error.
 */
package app.tbl.core;

import android.content.Context;

import com.heytap.tbl.webkit.TBLSdk;

public class SdkDelegate implements SyncInitializer.InitCallback, CoreUpdater.UpdateListener {
  private Context context;
  private CoreUpdater updater;
  /**
   * Counts retries over the delegate's whole lifetime. It is never reset, so at most two retries
   * happen in total.
   */
  private int retryCount;
  private TBLSdk.TBLSdkInitCallback initCallback;
  private boolean coreReady;
  private Runnable readyCallback;

  public SdkDelegate(Context context, TBLSdk.TBLSdkInitCallback callback, Runnable runnable) {
    this.context = context;
    this.initCallback = callback;
    this.readyCallback = runnable;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onSuccess() {
    SdkLog.info("TBLSdk.Delegate", "onTBLInitCompleted, mIsTBLReady is true");
    // The ready callback runs before coreReady is set, so isCoreReady still returns false inside
    // it.
    this.readyCallback.run();
    this.coreReady = true;
  }

  @Override
  public void onError(int errCode) {
    SdkLog.debug("TBLSdk.Delegate", "onTBLInitFailed, error: " + errCode);
    this.coreReady = false;
    // Error 12 is not passed to the app.
    if (this.initCallback != null && errCode != 12) {
      this.initCallback.onInitError(errCode);
    }
    // Only the first matching error creates an updater; later errors with code 2 do not start
    // another one.
    if (this.updater == null && EnvUtils.isCopyOrDownloadMode() && errCode == 2) {
      this.updater = new CoreUpdater(this, this.context);
      this.updater.startUpdate();
    }

  }

  @Override
  public void onFailed(int errCode) {
    // A retry needs an existing updater and reuses it. The app hears of the final failure only
    // when no retry is made.
    if (this.retryCount < 2 && this.shouldRetry(errCode) && this.updater != null) {
      ++this.retryCount;
      SdkLog.error("TBLSdk.Delegate", "onTBLUpdateFailed, retry update: " + this.retryCount);
      this.updater.startUpdate();
    } else {
      SdkLog.error("TBLSdk.Delegate", "onTBLUpdateFailed");
      if (this.initCallback != null) {
        this.initCallback.onInitError(errCode);
      }
    }

  }

  @Override
  public void onCompleted() {
    SdkLog.info("TBLSdk.Delegate", "onTBLUpdateCompleted");
    this.coreReady = true;
    if (this.initCallback != null) {
      this.initCallback.onCoreReady();
    }
  }

  private boolean shouldRetry(int errCode) {
    // These are the codes CoreUpdater returns when extraction (14), copying (13), saving the
    // version (17) or building the core directory (24) fails.
    return errCode == 14 || errCode == 13 || errCode == 17 || errCode == 24;
  }

  @Override
  public void onStarted() {
    SdkLog.info("TBLSdk.Delegate", "onTBLUpdateStarted");
  }

  @Override
  public void onStageProgress(int progress) {
  }

  @Override
  public void onStageDone() {
  }

  @Override
  public void onReady() {
  }

  public void verifyCore(int timeoutMs) {
    (new SyncInitializer(this)).initSync(timeoutMs);
  }

  public void startUpdate() {
    if (this.updater == null) {
      this.updater = new CoreUpdater(this, this.context);
    }

    this.updater.startUpdate();
  }

  public boolean isCoreReady() {
    return this.coreReady;
  }
}
