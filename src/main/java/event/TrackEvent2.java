package event;

import com.heytap.baselib.database.annotation.DbColumn;

/**
 * One stored event row of the tracker database: the encrypted event data and the fields uploads
 * are chosen by. Each subclass is one table (all networks, wifi only, real-time, hash batches).
 */
public abstract class TrackEvent2 {
    private long _id;
    @DbColumn
    private String data;
    @DbColumn
    private long event_time;
    @DbColumn
    private int event_count;
    @DbColumn
    private int data_type;
    @DbColumn
    private int event_cache_status;

    protected TrackEvent2(long _id, String data, long event_time, int event_count, int data_type, int event_cache_status) {
        this._id = _id;
        this.data = data;
        this.event_time = event_time;
        this.event_count = event_count;
        this.data_type = data_type;
        this.event_cache_status = event_cache_status;
    }

    public long get_id() {
        return _id;
    }

    public String getData() {
        return data;
    }

    public long getEvent_time() {
        return event_time;
    }

    public int getEvent_count() {
        return event_count;
    }

    public int getData_type() {
        return data_type;
    }

    public int getEvent_cache_status() {
        return event_cache_status;
    }
}
