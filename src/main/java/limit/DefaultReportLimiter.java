package limit;

import com.platform.account.webview.logreport.LogReportState;

/**
 * Doubles the report capacity after a successful upload (up to {@link #MAX_CAPACITY}) and halves it
 * (down to one chain) when the server says the upload was too large.
 */
public class DefaultReportLimiter implements ReportLimiter {
    static final int MAX_CAPACITY = 16;

    @Override
    public void setNextLimitOnSuccess() {
        LogReportState.setCapacity(Math.min(MAX_CAPACITY, LogReportState.getCapacity() * 2));
    }

    @Override
    public void setNextLimitOnExceed() {
        LogReportState.setCapacity(Math.max(1, LogReportState.getCapacity() / 2));
    }
}
