/*
 * Runs on the manager's thread pool. It stores one event in the event database, then queues a type
 * 2 check message for the event's label on the shared check queue and wakes the dispatcher waiting
 * on that queue.
 */
package statistic.upload;

import android.content.Context;

import com.atlas.statistic.bean.EventCheckMessage;
import com.atlas.statistic.bean.StatisticsEventBean;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stores an event and queues a check message for its label.
 */
public class AddEventTask implements Runnable {

    private Context context;
    private ConcurrentLinkedQueue<EventCheckMessage> queue;
    private StatisticsEventBean event;

    public AddEventTask(Context context, StatisticsEventBean event, ConcurrentLinkedQueue<EventCheckMessage> queue) {
        this.queue = queue;
        this.context = context;
         this.event = event;
    }

    @Override public void run() {
        // The queue's monitor must be held to call notify. Holding it also keeps the insert and
        // the enqueue from interleaving with the dispatcher, which holds the same lock while it
        // pages events. If the insert throws, no check message is queued.
        synchronized (queue){
            try {
                app.statistics.EventDatabase.getInstance(context).insert(event);
                queue.add(new EventCheckMessage(2, event.getLabel()));
                queue.notify();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
