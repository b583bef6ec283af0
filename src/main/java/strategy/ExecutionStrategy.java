package strategy;

import app.statistics.EventDatabase;

import com.atlas.statistic.bean.UploadCount;

import statistic.upload.UploadConfig;

/** Uploads every stored event of the label at once. */
public class ExecutionStrategy implements UploadStrategy {
    protected final UploadConfig config;

    public ExecutionStrategy(UploadConfig config) {
        this.config = config;
    }

    protected int storedCount(String label) {
        return EventDatabase.getInstance(config.getContext()).countByLabel(label);
    }

    @Override
    public UploadCount getUploadCount(String label) {
        return new UploadCount(storedCount(label), config.getUploadSize());
    }
}
