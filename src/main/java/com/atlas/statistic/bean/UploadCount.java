package com.atlas.statistic.bean;

/**
 * What an upload strategy decided for a label: how many stored events to upload (0 for none) and how
 * many go in one upload.
 */
public class UploadCount {
    private final int uploadAmount;
    private final int uploadSize;

    public UploadCount(int uploadAmount, int uploadSize) {
        this.uploadAmount = uploadAmount;
        this.uploadSize = uploadSize;
    }

    public int getUploadAmount() {
        return uploadAmount;
    }

    public int getUploadSize() {
        return uploadSize;
    }
}
