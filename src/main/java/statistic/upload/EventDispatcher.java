/*
 * Runs as one endless loop that drains the check queue while holding its monitor. A type 2
 * message, queued after each stored event, asks the configured UploadStrategy how many events of
 * that label to send and in what batch size. The matching rows are read from the event database
 * page by page and pushed back as type 3 messages. Each type 3 message becomes JSON strings in an
 * UploadMessage on the upload queue, and the waiting worker is woken. Type 4 does the same
 * counting and paging, but always with ExecutionStrategy.
 */
package statistic.upload;

import android.os.Build;

import com.atlas.statistic.bean.EventCheckMessage;
import com.atlas.statistic.bean.StatisticsEventBean;
import com.atlas.statistic.bean.StatisticsUploadBean;
import com.atlas.statistic.bean.StatisticsUploadEntity;
import com.atlas.statistic.bean.UploadCount;
import com.atlas.statistic.bean.UploadMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import strategy.CountStrategy;
import strategy.DefaultUploadStrategy;
import strategy.ExecutionStrategy;
import strategy.UploadStrategy;

/**
 * Processes check messages: decides what to upload and fills the upload queue.
 */
public class EventDispatcher implements Runnable {

    private UploadConfig config;
    private ConcurrentLinkedQueue<EventCheckMessage> checkQueue;
    private ConcurrentLinkedQueue<UploadMessage> uploadQueue;

    /**
     * Set only for the length of one count-and-page pass; a type 2 or 4 message that finds it set
     * is logged and dropped, not retried.
     */
    private boolean checking = false;

    public EventDispatcher(UploadConfig config, ConcurrentLinkedQueue<EventCheckMessage> checkQueue, ConcurrentLinkedQueue<UploadMessage> uploadQueue) {
        this.checkQueue = checkQueue;
        this.config = config;
        this.uploadQueue = uploadQueue;
    }

    /**
     * Splits the counted events into type 3 messages. Example: amount 25 and size 10 give batches
     * of 10, 10 and 5, read at start indexes 0, 10 and 20. Nothing is queued for an amount of 0 or
     * less, and a positive amount with a size of 0 or less is only logged.
     */
    private void addUploadEvents(String label, UploadCount uploadCount) {
        int uploadAmount = uploadCount.getUploadAmount();
        int uploadSize = uploadCount.getUploadSize();
        Logger2.logInfo("uploadAmount:" + uploadAmount + "\t uploadSize：" + uploadSize);
        if (uploadAmount > 0 && uploadSize > 0) {
            int calcuUploadSize;
            int startIndex = 0;
            Logger2.logInfo("发送上报信息：" + "label:" + label + "---amount:" + uploadCount.getUploadAmount() + "---size:" + uploadCount.getUploadSize());
            // split the pending events into batches of at most uploadSize
            while (uploadAmount > 0) {
                if (uploadAmount / uploadSize > 0) {
                    calcuUploadSize = uploadSize;
                } else {
                    calcuUploadSize = uploadAmount;
                }
                uploadAmount -= calcuUploadSize;
                List<StatisticsEventBean> events = app.statistics.EventDatabase.getInstance(config.getContext()).queryPage(label, "" + calcuUploadSize, "" + startIndex);
                startIndex += calcuUploadSize;
                // The caller already holds the check queue lock, so these messages are handled by
                // later turns of the same loop.
                checkQueue.add(new EventCheckMessage(3, label, events));
            }
        } else if (uploadAmount > 0) {
            Logger2.logInfo("addEventCheckQueue 异常---uploadAmount：" + uploadAmount + "---uploadSize:" + uploadSize);
        }

    }

    /**
     * The caller must hold the checkQueue monitor, as run does, or the notifyAll calls here throw
     * IllegalMonitorStateException.
     */
    private void handleMessage(EventCheckMessage message) {
        if (message != null) {
            switch (message.getType()) {
                case 2:
                    if (!checking) {
                        checking = true;
                        String label = message.getLabel();
                        UploadStrategy uploadStrategy = selectStrategy();
                        UploadCount uploadCount = uploadStrategy.getUploadCount(label);
                        addUploadEvents(label, uploadCount);
                        checkQueue.notifyAll();
                        checking = false;
                    } else {
                        Logger2.logInfo("正在检查，稍后再试");
                    }
                    break;
                case 3:
                    if (message.getInfo() instanceof List) {
                        List<StatisticsEventBean> events = (ArrayList<StatisticsEventBean>) message.getInfo();
                        if (events != null) {
                            Logger2.logInfo("上传队列添加：" + events.size());
                            List<String> messages = toJsonList(events);
                            // The extra param registered under this label goes into the
                            // UploadMessage. The original check message rides along so the
                            // worker's success callback can delete exactly these rows by id.
                            uploadQueue.add(new UploadMessage(events.size(), config.getExtraParam(message.getLabel()), messages,message));
                            checkQueue.notifyAll();
                            // Notifying the worker needs the upload queue's own monitor. This lock
                            // nests inside the check queue lock, while the worker only ever takes
                            // the upload queue lock.
                            synchronized (uploadQueue) {
                                uploadQueue.notifyAll();
                            }
                        }
                    }
                    break;
                case 4:
                    if (!checking) {
                        checking = true;
                        String label = message.getLabel();
                        UploadStrategy uploadStrategy =new ExecutionStrategy(config);
                        UploadCount uploadCount = uploadStrategy.getUploadCount(label);
                        addUploadEvents(label, uploadCount);
                        checking = false;
                    } else {
                        Logger2.logInfo("");
                    }
                    break;
                default:
                    Logger2.logInfo("" + message.getType());

                    break;
            }
        }
    }

    /**
     * Reuses one device bean and one entity for every event, overwriting the per-event fields.
     * This is sound because each entity is serialized with toJson before the next iteration
     * changes it. Returns one JSON string per event, in input order.
     */
    private List<String> toJsonList(List<StatisticsEventBean> entities) {
        StatisticsUploadBean uploadBean = buildUploadBean();
        StatisticsUploadEntity uploadEntity = new StatisticsUploadEntity();
        List<String> uploadJsons = new ArrayList<>();

        for (int i = 0; i < entities.size(); ++i) {
            StatisticsEventBean eventBean = entities.get(i);
            uploadBean.setEventBean(eventBean);
            uploadBean.setRegion(eventBean.getRegion());
            uploadBean.setSsid("");
            uploadEntity.setEvent(eventBean.getSysid());
            // The tags carry the manager's app id as sysid, while the entity's event field holds
            // the event's own sysid.
            uploadBean.setSysid(StatisticManager.getInstance().getAppId());
            uploadEntity.setTags(uploadBean.toMap());
            uploadEntity.setTimestamp(eventBean.getClttime());
            String blob = uploadEntity.toJson();
            Logger2.logInfo("" + eventBean.getLabel() + "---eventId:" + blob);
            uploadJsons.add(blob);
        }

        return uploadJsons;
    }

    private StatisticsUploadBean buildUploadBean() {
        StatisticsUploadBean bean = new StatisticsUploadBean();
        bean.setModel(Build.MODEL);
        // romver always tries the reflective read, whereas osver goes through getRomVersion and is
        // 0 on devices that fail the ROM checks.
        bean.setRomver("" + DeviceUtil.readRomVersion());
        bean.setOsver("" + DeviceUtil.getRomVersion(config.getContext()));
        bean.setAndroidver(DeviceUtil.getAndroidVersion());
        bean.setIp("");
        bean.setUuid("");
        bean.setOaid(config.getAppKey());
        bean.setVaid("");
        bean.setAaid("");
        bean.setApid("");
        bean.setSsid("");
        bean.setNet("" + DeviceUtil.getNetworkType(config.getContext()));
        bean.setPkg(config.getContext().getPackageName());
        bean.setImei(config.getChannel());
        // imei first holds the raw channel and is replaced by its SHA-256 text when the channel is
        // not null.
        if (config.getChannel() != null)
            bean.setImei(DeviceUtil.sha256(config.getChannel()));
        return bean;
    }

    /**
     * Type 2 selects CountStrategy and 1 selects ExecutionStrategy; 3 or any other value selects
     * DefaultUploadStrategy, matching the UploadConfig default of 3.
     */
    public UploadStrategy selectStrategy() {
        int strategy = config.getUpdateType();
        switch (strategy) {
            case 2:
                return new CountStrategy(config);
            case 3:
                return new DefaultUploadStrategy(config);
            case 1:
                return new ExecutionStrategy(config);
            default:
                return new DefaultUploadStrategy(config);
        }
    }

    /**
     * Never returns. wait releases the lock while the queue is empty so AddEventTask can enqueue
     * and notify; an interrupt is printed and the loop continues.
     */
    @Override public void run() {
        while (true) {
            synchronized (checkQueue) {
                try {
                    if (checkQueue.isEmpty()) {
                        checkQueue.wait();
                    } else {
                        EventCheckMessage message = checkQueue.poll();
                        if (message != null) {
                            handleMessage(message);
                        }
                        checkQueue.notify();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
