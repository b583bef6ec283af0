/*
 * Writes data snapshots to the log under one tag, each after a header line. The remote snapshot
 * comes from the track manager when the version flag is set, otherwise from remoteSnapshotValue.
 * The local snapshot is requested from the given requester, whose string result logSnapshot
 * writes.
 */
package app.debug;

import app.oplus.version.LogUtil2;
import app.oplus.version.OplusVersionCheck;
import track.TrackManager;

/**
 * Describe：Take snapshots of local and remote data and record them to Logcat
 */
public class SnapshotLoggerImpl implements SnapshotProvider {
    private final static String TAG = "LoggerSnapshot";

    @Override
    public void remoteSnapshot() {
        LogUtil2.log(TAG, "Remote Snapshot:");
        if (OplusVersionCheck.isLaterThanOrEqualO11) {
            LogUtil2.log(TAG, TrackManager.getInstance().snapshot());
        } else {
            LogUtil2.log(TAG, remoteSnapshotValue() + "");
        }
    }

    @Override
    public void localSnapshot(com.oplus.epona.f_2 requester) {
        requester.requestSnapshot(SnapshotLoggerImpl::logSnapshot);
    }

    private static void logSnapshot(String snapshot) {
        LogUtil2.log(TAG, "Local Snapshot:");
        LogUtil2.log(TAG, snapshot);
    }

    private static Object remoteSnapshotValue() {
        return null;
    }
}
