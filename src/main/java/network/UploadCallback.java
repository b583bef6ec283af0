package network;

import com.atlas.statistic.bean.EventCheckMessage;

/** Result of one statistics upload; on success the message names the events that were sent. */
public interface UploadCallback {
    void upLoadSuccess(EventCheckMessage eventCheckMessage);

    void upLoadFail(int code, String errorMessage);
}
