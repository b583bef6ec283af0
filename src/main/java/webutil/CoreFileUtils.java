package webutil;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.bus.EventBus2;

/**
 * Named events between the account web pages and their hosts (for example "onFinishAll", which
 * closes every account page); carried on the account SDK's EventBus2 channels.
 */
public final class CoreFileUtils {
    private static final CoreFileUtils INSTANCE = new CoreFileUtils();

    private CoreFileUtils() {
    }

    public static CoreFileUtils getInstance() {
        return INSTANCE;
    }

    public LiveData<Object> getEvent(String name) {
        return EventBus2.getInstance().with(name);
    }
}
