/*
 * Builds lists of MessageStat records tagged with the calling app's package name and passes them
 * to PushStatUploader.upload, returning whatever that call returns. The four overloads differ only
 * in input: one event, one event with an optional DataMessage, a list of events, or a map from
 * event to messages. No state is shared between calls, and each call builds a fresh list.
 */
package com.heytap.msp.push.statis;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import statistics.PushStatUploader;

public class StatisticUtils {

    public static boolean statisticEvent(Context context, String event) {
        List<MessageStat> list = new ArrayList<>();
        String packageName = context.getPackageName();
        list.add(new MessageStat(packageName, event));
        return PushStatUploader.upload(context, list);
    }

    /**
     * A null dataMessage falls back to the two-argument MessageStat, so the result matches the
     * single-event overload; otherwise the message's type, ids and extras are copied into the
     * record.
     */
    public static boolean statisticEvent(Context context, String event, DataMessage dataMessage) {
        List<MessageStat> list = new ArrayList<>();
        String packageName = context.getPackageName();
        MessageStat messageStat = dataMessage != null ? new MessageStat(dataMessage.getMessageType(), packageName, dataMessage.getGlobalId(), dataMessage.getTaskID(), event, null, dataMessage.getStatisticsExtra(), dataMessage.getDataExtra()) : new MessageStat(packageName, event);
        list.add(messageStat);
        return PushStatUploader.upload(context, list);
    }

    public static boolean statisticEvent(Context context, List<String> arrayList) {
        List<MessageStat> list = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null or empty list does not return early: upload is still called with an empty list,
        // and its result is returned.
        if (!(arrayList == null || arrayList.size() == 0)) {
            for (String event : arrayList) {
                list.add(new MessageStat(packageName, event));
            }
        }
        return PushStatUploader.upload(context, list);
    }

    public static boolean statisticEvent(Context context, Map<String, List<DataMessage>> map) {
        // Unlike the list overload, a null map returns false without calling upload.
        if (map == null) {
            return false;
        }
        String packageName = context.getPackageName();
        List<MessageStat> list = new ArrayList<>();
        for (String event : map.keySet()) {
            List<DataMessage> dataMessages = map.get(event);
            // A null value gives one package-level record for that event, while an empty list
            // gives none; for example {"a": null, "b": []} uploads exactly one record, for "a".
            if (dataMessages != null) {
                for (DataMessage dataMessage : dataMessages) {
                    list.add(new MessageStat(dataMessage.getMessageType(), packageName, dataMessage.getGlobalId(), dataMessage.getTaskID(), event, null, dataMessage.getStatisticsExtra(), dataMessage.getDataExtra()));
                }
            } else {
                list.add(new MessageStat(packageName, event));
            }
        }
        return PushStatUploader.upload(context, list);
    }
}
