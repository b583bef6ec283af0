/*
 * Runs as an endless consumer of the upload queue, sending one UploadMessage at a time through the
 * UploadService held in the shared config. Each call passes the event count, URL, JSON strings, a
 * callback and the originating check message. On success the callback deletes the uploaded rows by
 * id for that label. On failure it does nothing, so those events stay in the database.
 */
package statistic.upload;

import com.atlas.statistic.bean.EventCheckMessage;
import com.atlas.statistic.bean.StatisticsEventBean;
import com.atlas.statistic.bean.UploadMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Takes messages from the upload queue and hands them to the configured uploader.
 */
public class UploadWorker implements Runnable {

    private UploadConfig config;
    private network.UploadCallback callback;
    private ConcurrentLinkedQueue<UploadMessage> uploadQueue;

    public UploadWorker(UploadConfig config, ConcurrentLinkedQueue<UploadMessage> uploadQueue) {
        this.config = config;
        this.uploadQueue = uploadQueue;
        this.callback = new network.UploadCallback() {
            @Override
            public void upLoadSuccess(EventCheckMessage eventCheckMessage) {
                if (eventCheckMessage != null) {
                    try {
                        String label = eventCheckMessage.getLabel();
                        Object info = eventCheckMessage.getInfo();
                        // Rows are deleted only when the label is set and the info is a list of
                        // events; any error during deletion is swallowed.
                        if (label != null && info instanceof List) {
                            List<StatisticsEventBean> s = (ArrayList<StatisticsEventBean>) info;
                            ArrayList<Long> ids = new ArrayList<>();
                            for (StatisticsEventBean bean : s) {
                                ids.add(bean.getId());
                            }
                            if (!ids.isEmpty()) {
                                // uploaded events are removed from the database
                                app.statistics.EventDatabase.getInstance(config.getContext()).deleteByIds(label, ids);
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
            }

            @Override
            public void upLoadFail(int code, String errorMessage) {

            }
        };
    }

    @Override public void run() {
        while (true){
            synchronized (uploadQueue){
                if (!uploadQueue.isEmpty()) {
                    UploadMessage message = uploadQueue.poll();
                    if (message != null) {
                        // The service is read from the config for every message; when it is null,
                        // the polled message is discarded.
                        network.UploadService uploadService = config.getUploader();
                        if(uploadService != null){
                            Logger2.logValues(message.getUploadInfo());
                            // upLoad runs while the upload queue lock is held, so the dispatcher's
                            // notify blocks on that lock until the call returns.
                            uploadService.upLoad(message.getMessageSize(), message.getUrl(), message.getUploadInfo(), callback, message.getEventCheckMessage());
                        }
                    }
                    uploadQueue.notifyAll();
                }else {
                    try {
                        // Waiting releases the lock until the dispatcher notifies after adding a
                        // message; an interrupt is printed and the loop continues.
                        uploadQueue.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

}
