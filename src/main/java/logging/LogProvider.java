package logging;

/** Where the account network layer writes its log lines. */
public interface LogProvider {
    void log(String tag, String message);
}
