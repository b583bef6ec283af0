package strategy;

import com.atlas.statistic.bean.UploadCount;

import statistic.upload.UploadConfig;

/** Uploads a label's events once at least maxNum of them are stored. */
public class CountStrategy extends ExecutionStrategy {

    public CountStrategy(UploadConfig config) {
        super(config);
    }

    @Override
    public UploadCount getUploadCount(String label) {
        int count = storedCount(label);
        return new UploadCount(count >= config.getMaxNum() ? count : 0, config.getUploadSize());
    }
}
