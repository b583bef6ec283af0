package network;

import com.atlas.statistic.bean.EventCheckMessage;

import java.util.List;

/** Sends one batch of statistics records (JSON texts) to a url and reports the result to the callback. */
public interface UploadService {
    void upLoad(int statisticType, String url, List<String> maps, UploadCallback callback, EventCheckMessage message);
}
