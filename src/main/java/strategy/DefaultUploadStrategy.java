package strategy;

import app.statistics.EventDatabase;

import com.atlas.statistic.bean.UploadCount;

import statistic.upload.UploadConfig;

/** Uploads a label's events once maxNum of them are stored or the oldest is older than the time span. */
public class DefaultUploadStrategy extends ExecutionStrategy {

    public DefaultUploadStrategy(UploadConfig config) {
        super(config);
    }

    @Override
    public UploadCount getUploadCount(String label) {
        int count = storedCount(label);
        long oldest = EventDatabase.getInstance(config.getContext()).getOldestClttime(label);
        boolean due = count >= config.getMaxNum()
                || (count > 0 && System.currentTimeMillis() - oldest >= config.getTimeSpan());
        return new UploadCount(due ? count : 0, config.getUploadSize());
    }
}
