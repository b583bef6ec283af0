/*
 * Installs a new core in one of two ways: by copying it from an installed host package, or by
 * checking an APK (downloaded or already on disk) and unpacking it into a directory named for its
 * version. startUpdate picks the route and runs it on an AsyncTask. doInBackground returns an
 * integer status, where 1 means success and any larger value is a failure code, and onPostExecute
 * turns that status into onCompleted or onFailed on the UpdateListener. The static runningTask
 * blocks a second download install while one is pending. newVersionCode carries the APK's version
 * from verification into directory building and version saving.
 */
package app.tbl.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.oplus.tbl.webview.sdk.TBLJNIUtils;

import java.util.Arrays;

class CoreUpdater {
  private Context context;
  /**
   * Holds 10 until verifyDownloadedApk reads the APK's version code. It is volatile because it is
   * written on the AsyncTask worker thread. Verification rejects 10, so the initial value never
   * reaches directory building.
   */
  private volatile int newVersionCode;
  private CoreUpdater.UpdateListener listener;
  @SuppressLint({"NoAndroidAsyncTaskCheck"})
  private static AsyncTask<Void, Void, Integer> runningTask;

  public CoreUpdater(CoreUpdater.UpdateListener listener, Context context) {
    this.listener = listener;
    this.context = context;
    this.newVersionCode = 10;
  }

  @SuppressLint({"NoAndroidAsyncTaskCheck"})
  private void runDownloadUpdate(String apkPath) {
    (new AsyncTask<Void, Void, Integer>() {
      @Override
      protected void onPreExecute() {
        CoreUpdater.runningTask = this;
      }

      @Override
      protected Integer doInBackground(Void... params) {
        // The checks run in order: missing file (22), the EnvUtils new-core guard (23), APK
        // verification, then version comparison. Each early failure returns before the core
        // directory is touched.
        if (!FileUtils2.pathExists(apkPath)) {
          SdkLog.error("TBLSdk.Updater", "TBL WebView apk not exist");
          return 22;
        } else if (EnvUtils.shouldUseNewCore()) {
          SdkLog.error("TBLSdk.Updater", "Disable update version because of sdk internal error");
          return 23;
        } else {
          int status = verifyDownloadedApk(apkPath);
          // Any status above 1 is a verification failure, so the rejected APK is deleted and its
          // code passed on unchanged.
          if (status > 1) {
            FileUtils2.deleteFile(apkPath);
            return status;
          } else if (newVersionCode <= EnvUtils.getVersionCode()) {
            SdkLog.warn("TBLSdk.Updater", "Older version TBL WebView APK, ignore update");
            FileUtils2.deleteFile(apkPath);
            return 21;
          } else {
            String libDestDir = EnvUtils.buildCoreDir(newVersionCode);
            if (TextUtils.isEmpty(libDestDir)) {
              SdkLog.error("TBLSdk.Updater", "Build TBL core dir failed for: " + newVersionCode);
              return 24;
            } else {
              // An existing directory alone does not skip the install; the update flag must also
              // be set. Otherwise the directory is treated as leftover and rebuilt.
              if (FileUtils2.pathExists(libDestDir) && EnvUtils.hasCoreUpdateFlag()) {
                SdkLog.warn("TBLSdk.Updater", "The update to version already exist, ignore");
                FileUtils2.deleteFile(apkPath);
                return 21;
              }

              SdkLog.info("TBLSdk.Updater", "Download mode extract dir: " + libDestDir + ", libFile is: " + apkPath);
              // Clears anything left by an earlier attempt, so extraction or copying starts from
              // an empty directory.
              FileUtils2.deletePath(libDestDir);
              boolean copySucc = false;
              // Zip packages are extracted (failure 14) and anything else is copied (failure 13).
              // The APK is kept after either failure.
              if (CorePackageInstaller.isZipPackage(apkPath)) {
                copySucc = CorePackageInstaller.extractPackage(apkPath, libDestDir);
                if (!copySucc) {
                  return 14;
                }
              } else {
                copySucc = CorePackageInstaller.copyFiles(apkPath, libDestDir);
                if (!copySucc) {
                  return 13;
                }
              }

              // On failed verification both the APK and the half-written directory are removed, so
              // the next attempt starts from scratch.
              if (!EnvUtils.verifyCoreFiles(libDestDir)) {
                SdkLog.error("TBLSdk.Updater", "Verify core files fail after update!");
                FileUtils2.deleteFile(apkPath);
                FileUtils2.deletePath(libDestDir);
                return 28;
              } else {
                SdkLog.info("TBLSdk.Updater", "Verify core files succ after update");
                // A stored version code of 0 means no core is recorded yet, so the new version is
                // saved directly. Otherwise only the update flag is set for the new version.
                // Either failure returns 17 before linking.
                if (EnvUtils.getVersionCode() == 0) {
                  if (!EnvUtils.saveVersionCode(newVersionCode)) {
                    SdkLog.error("TBLSdk.Updater", "Set core version code failed!!!");
                    return 17;
                  }
                } else if (!EnvUtils.setCoreUpdateFlag(newVersionCode)) {
                  SdkLog.error("TBLSdk.Updater", "Set update version code failed!!!");
                  return 17;
                }

                // Linking happens only after the version is recorded, and the APK is deleted last.
                CoreLinker.link(context, libDestDir);
                FileUtils2.deleteFile(apkPath);
                return 1;
              }
            }
          }
        }
      }

      @Override
      protected void onPostExecute(Integer result) {
        CoreUpdater.runningTask = null;
        // 1 is the only success value; every failure code returned above is greater than 1.
        if (result > 1) {
          CoreUpdater.this.listener.onFailed(result);
        } else {
          CoreUpdater.this.listener.onCompleted();
        }

      }
    }).execute(new Void[0]);
  }

  private boolean isVersionCodeValid() {
    // The last decimal digit must be 1 to 4. Only 1 or 3 pass when EnvUtils.is64Bit() is false,
    // and only 2 or 4 when it is true. Example: 1234563 ends in 3, so it passes on 32-bit and
    // fails on 64-bit.
    int lastDigit = this.newVersionCode % 10;
    if (!Arrays.asList(1, 2, 3, 4).contains(lastDigit)) {
      SdkLog.error("TBLSdk.Updater", "Invalid version code, " + this.newVersionCode);
      return false;
    } else {
      return !EnvUtils.is64Bit() ? lastDigit == 1 || lastDigit == 3 : lastDigit == 2 || lastDigit == 4;
    }
  }

  @SuppressLint({"PackageManagerGetSignatures"})
  private boolean checkSignatureWithApp(PackageInfo libPkgInfo) {
    PackageInfo appPkgInfo;
    try {
      // Reads the host app's own package info so the downloaded APK's first signature can be
      // compared with it.
      appPkgInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 64);
    } catch (PackageManager.NameNotFoundException e) {
      SdkLog.error("TBLSdk.Updater", "Get app package info failed, " + e);
      return false;
    }

    if (libPkgInfo.signatures != null && appPkgInfo.signatures != null) {
      // Only the first signature of each package is compared.
      if (libPkgInfo.signatures[0].equals(appPkgInfo.signatures[0])) {
        SdkLog.info("TBLSdk.Updater", "checkSignatureWithApp succeed");
        return true;
      } else {
        SdkLog.warn("TBLSdk.Updater", "checkSignatureWithApp, signatures validation failed");
        return false;
      }
    } else {
      SdkLog.error("TBLSdk.Updater", "checkSignatureWithApp, package signatures is null");
      return false;
    }
  }

  /**
   * Requires the archive to report signatures, then leaves the actual verification of the file to
   * the native TBLJNIUtils.checkSignature.
   */
  private boolean checkSignature(PackageInfo libPkgInfo, String libFile) {
    if (libPkgInfo.signatures == null) {
      SdkLog.error("TBLSdk.Updater", "checkSignature, package signatures is null");
      return false;
    } else if (TBLJNIUtils.checkSignature(libFile)) {
      SdkLog.info("TBLSdk.Updater", "checkSignature succeed");
      return true;
    } else {
      SdkLog.warn("TBLSdk.Updater", "checkSignature, signatures validation failed");
      return false;
    }
  }

  /**
   * Returns 1 when the archive parses, has a supported version code that matches the architecture,
   * and passes the signature checks when verification is enabled. Otherwise it returns one
   * specific failure code, and any exception becomes 19. It also stores the APK's version code in
   * newVersionCode.
   */
  private int verifyDownloadedApk(String apkPath) {
    try {
      PackageInfo libPkgInfo = this.context.getPackageManager().getPackageArchiveInfo(apkPath, 64);
      if (libPkgInfo == null) {
        SdkLog.error("TBLSdk.Updater", "The downloaded TBL WebView apk is invalid!");
        return 18;
      } else {
        newVersionCode = libPkgInfo.versionCode;
        if (newVersionCode == 10) {
          SdkLog.error("TBLSdk.Updater", "The downloaded apk version code is invalid!");
          return 10;
        } else if (!EnvUtils.isNewVersionCode(newVersionCode)) {
          SdkLog.error("TBLSdk.Updater", "The downloaded apk version not support: " + newVersionCode);
          return 32;
        } else if (!isVersionCodeValid()) {
          SdkLog.error("TBLSdk.Updater", "The downloaded apk arch mismatch");
          return 6;
        } else if (EnvUtils.isVerifyEnabled() && !checkSignature(libPkgInfo, apkPath) && !checkSignatureWithApp(libPkgInfo)) {
          SdkLog.error("TBLSdk.Updater", "Signatures check error");
          return 7;
        } else {
          return 1;
        }
      }
    } catch (Exception e) {
      SdkLog.error("TBLSdk.Updater", "verifyDownloadedAPK failed: " + e);
      return 19;
    }
  }

  @SuppressLint({"NoAndroidAsyncTaskCheck"})
  private void copyCoreFromHost() {
    SdkLog.debug("TBLSdk.Updater", "Start to copy tbl core from host...");
    (new AsyncTask<Void, Void, Integer>() {
      @Override
      protected void onPreExecute() {
        CoreUpdater.this.listener.onStarted();
      }

      @Override
      protected Integer doInBackground(Void... params) {
        String[] hostNames = HostPackages.hosts;
        String targetHost = null;
        int length = hostNames.length;

        // Takes the first host, in HostPackages.hosts order, that is both installed and accepted
        // by HostUtils.isHostSigned; the hosts after it are not checked.
        for (int i = 0; i < length; ++i) {
          String name = hostNames[i];
          if (HostUtils.isHostInstalled(context, name) && HostUtils.isHostSigned(context, name)) {
            targetHost = name;
            break;
          }
        }

        if (targetHost == null) {
          SdkLog.error("TBLSdk.Updater", "Check host info failed, no host found");
          return 16;
        } else {
          HostCopier copier = new HostCopier(AppContextHolder.getContext(), targetHost);

          try {
            // Any exception thrown while copying becomes failure 20.
            copier.copy();
          } catch (Exception e) {
            SdkLog.errorWithThrowable("TBLSdk.Updater", "Copy core exception: ", e);
            return 20;
          }

          SdkLog.info("TBLSdk.Updater", "Copy core succeed!");
          return 1;
        }
      }

      @Override
      protected void onPostExecute(Integer result) {
        if (result > 1) {
          CoreUpdater.this.listener.onFailed(result);
        } else {
          CoreUpdater.this.listener.onCompleted();
        }

      }
    }).execute(new Void[0]);
  }

  /**
   * Returns true once a copy, download or local-APK install has been started, and false when it
   * was skipped. Completion and errors arrive later through the listener. Throws
   * IllegalArgumentException when no listener was given.
   */
  public boolean startUpdate() {
    SdkLog.debug("TBLSdk.Updater", "start updateTBLCore......");
    // Skips while CoreManager is initializing or downloading, or while a download install task is
    // pending.
    if (!CoreManager.isInitializing() && !CoreManager.isDownloading()) {
      if (isUpdateInProgress()) {
        SdkLog.error("TBLSdk.Updater", "Other update task is proceeding");
        return false;
      } else if (!CoreManager.isInitialized() || !EnvUtils.isCopyOrDownloadMode()) {
        if (this.listener == null) {
          throw new IllegalArgumentException("Update listener is null");
        } else if (EnvUtils.isCopyMode()) {
          this.copyCoreFromHost();
          return true;
        } else {
          String downloadUrl = EnvUtils.getDownloadUrl();
          // With a download URL, CoreManager fetches the file and the adapter's onUriReceived
          // passes its path to runDownloadUpdate. Without one, the APK at EnvUtils.getApkPath() is
          // installed directly.
          if (!TextUtils.isEmpty(downloadUrl)) {
            CoreManager.downloadCore(new CoreUpdater.UpdateListenerAdapter(), this.context, downloadUrl);
          } else {
            this.runDownloadUpdate(EnvUtils.getApkPath());
          }

          return true;
        }
      } else {
        SdkLog.debug("TBLSdk.Updater", "Initialization has been completed. Do not need to update");
        return false;
      }
    } else {
      SdkLog.debug("TBLSdk.Updater", "Other initialization or download is proceeding");
      return false;
    }
  }

  private static boolean isUpdateInProgress() {
    return runningTask != null;
  }

  /**
   * Forwards CoreManager download callbacks to the UpdateListener; onFailed passes on only the
   * main error code and drops extraCode.
   */
  private class UpdateListenerAdapter implements CoreManager.DownloadListener {
    @Override
    public void onStarted() {
      CoreUpdater.this.listener.onStarted();
    }

    @Override
    public void onProgress(int progress) {
      CoreUpdater.this.listener.onStageProgress(progress);
    }

    @Override
    public void onFailed(int errCode, int extraCode) {
      CoreUpdater.this.listener.onFailed(errCode);
    }

    @Override
    public void onUriReceived(Uri uri) {
      // The downloaded file's path starts the same install task used for local APKs.
      String apkPath = uri.getPath();
      CoreUpdater.this.runDownloadUpdate(apkPath);
    }

    @Override
    public void onStageDone() {
      CoreUpdater.this.listener.onStageDone();
    }
  }

  public interface UpdateListener {
    void onStarted();

    void onStageProgress(int progress);

    void onStageDone();

    void onCompleted();

    void onFailed(int errCode);
  }
}
