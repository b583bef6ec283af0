/*
 * Fetches the server configuration through NetworkBoundResource. NetworkBoundResource calls
 * createCall, which sends the request stored at construction through the source's CreditApi.
 */
package app.credit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.credits.data.request.GetServerConfigRequest;

public class ServerConfigFetcher extends NetworkBoundResource<String> {

    public final CreditApiSource source;
    public final GetServerConfigRequest request;

    public ServerConfigFetcher(CreditApiSource source, GetServerConfigRequest request) {
        this.source = source;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CreditCoreResponse<String>>> createCall() {
        // The payload type is String, so any parsing of the configuration is left to whoever
        // consumes the result.
        return source.api.getServerConfig(request);
    }

}
