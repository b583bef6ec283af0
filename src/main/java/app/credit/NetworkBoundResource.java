/*
 * Adapts a credit API call into a LiveData of CoreResponse. The constructor posts createCall to
 * the main thread and observes its result; handleResponse then maps each ApiResponse to a success
 * or an error on result. Subclasses implement createCall. Both write paths skip values equal to
 * the current one, so observers are not notified again for the same response.
 */
package app.credit;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Objects;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.tools.log.UCLogUtil;

public abstract class NetworkBoundResource<ResultType>   {

    /**
     * Callers observe this field; it holds the latest mapped response and starts with no value.
     */
    public MutableLiveData<CoreResponse<ResultType>> result = new MutableLiveData<>();

    @MainThread
    public NetworkBoundResource() {
        // observeForever is never removed, so this object stays reachable for as long as the
        // call's LiveData is. The call starts once the subclass has set the fields createCall reads.
        new Handler(Looper.getMainLooper()).post(() -> createCall().observeForever(this::handleResponse));
    }

    private void handleResponse(ApiResponse<CreditCoreResponse<ResultType>> response) {
        int errorCode = -1000;
        String msg = "";
        boolean success = false;
        CreditCoreResponse<ResultType> body = response.getBody();
        if (body != null) {
            if (body.isSuccess()) {
                CoreResponse<ResultType> coreResponse = CoreResponse.success(body.data);
                coreResponse.success = true;
                if (!Objects.equals(result.getValue(), coreResponse)) {
                    result.setValue(coreResponse);
                }
                success = true;
            } else {
                // A nested error object takes priority over the body's top-level code and message.
                if (body.getError() != null) {
                    errorCode = body.getError().code;
                    msg = body.getError().message;
                } else {
                    errorCode = body.code;
                    msg = body.message;
                }
            }
        } else {
            // Without a body, the code and message come from the ApiResponse itself.
            errorCode = response.getCode();
            msg = response.getErrorMessage();
        }
        if (!success) {
            // Error results still carry body.data when a body exists, so callers can read data
            // returned together with the error.
            if(body != null ){
                setResult(CoreResponse.error(errorCode, msg, body.data));
            }else{
                setResult(CoreResponse.error(errorCode, msg));
            }
            UCLogUtil.w("UcCreditSdk", "CreditBaseApiResponse code:" + errorCode + " msg:" + msg);
        }
    }

    @MainThread
    public final void setResult(CoreResponse<ResultType> newValue) {
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    /**
     * Called once, on the main thread, from the task posted by the constructor.
     */
    @NonNull
    @MainThread
    public abstract LiveData<ApiResponse<CreditCoreResponse<ResultType>>> createCall();

}
