package app.debug;

/**
 * The interface give Visitors a chance to capture a snapshot of data.
 */
public interface SnapshotProvider {

    /**
     * Local snapshot of similar functions in the current process
     */
    void localSnapshot(com.oplus.epona.f_2 requester);

    /**
     * Snapshot of similar functions in remote processes
     */
    void remoteSnapshot();
}
