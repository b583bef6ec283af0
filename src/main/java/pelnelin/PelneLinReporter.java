/*
 * Reports one push-message event by wrapping a single stat record in a list and passing it to the
 * uploader, and returns the uploader's result unchanged.
 */
package pelnelin;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

import statistics.PushStatUploader;

public class PelneLinReporter {

    public static boolean reportMessageStat(Context context, String eventId, DataMessage message){

        List<MessageStat> messageStats = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null message still produces a report, which carries only the package name and the
        // event id. Otherwise the message type, both ids and both extras are copied, and the sixth
        // argument is left null.
        MessageStat messageStat = message == null ?
                new MessageStat(packageName, eventId) :
                new MessageStat(message.getMessageType(), packageName, message.getGlobalId(), message.getTaskID(), eventId,
                        null, message.getStatisticsExtra(), message.getDataExtra());
        messageStats.add(messageStat);

        return PushStatUploader.upload(context, messageStats);
    }

}
