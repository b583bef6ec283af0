package webutil;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.bus.EventBus2;

/**
 * Named events between the account web pages and their hosts (for example "onFinishAll", which
 * closes every account page); carried on the account SDK's EventBus2 channels.
 */
public final class WebEventBus {
    private static final WebEventBus INSTANCE = new WebEventBus();

    private WebEventBus() {
    }

    public static WebEventBus getInstance() {
        return INSTANCE;
    }

    public LiveData<Object> getEvent(String name) {
        return EventBus2.getInstance().with(name);
    }
}
