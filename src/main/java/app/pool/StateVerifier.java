package app.pool;

/** Records whether a pooled object is released to its pool. */
public final class StateVerifier {
    private volatile boolean released;

    public void setReleased(boolean released) {
        this.released = released;
    }
}
