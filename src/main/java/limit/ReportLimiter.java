package limit;

/** Adjusts how many log chains one report may carry, from the server's answer to the last upload. */
public interface ReportLimiter {
    void setNextLimitOnSuccess();

    void setNextLimitOnExceed();
}
