package strategy;

import com.atlas.statistic.bean.UploadCount;

/** Decides how many of a label's stored events are uploaded now, and in batches of what size. */
public interface UploadStrategy {
    UploadCount getUploadCount(String label);
}
