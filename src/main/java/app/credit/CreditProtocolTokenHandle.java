/*
 * Protocol token handle for credit requests whose secondary token comes from
 * CreditHelper2.getTokenAsync, called with the application context held by BaseApp; subclasses
 * supply the result type.
 */
package app.credit;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.core.mvvm.protocol.BaseProtocolTokenHandle;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CreditProtocolTokenHandle<ResultType> extends BaseProtocolTokenHandle<ResultType> {

    @Override
    public LiveData<String> getSecondaryToken() {
        AtomicBoolean regionInitialized = CreditInitializer.regionInitialized;
        return CreditHelper2.getTokenAsync(BaseApp.mContext);
    }
}
