/*
 * Fetches the domain whitelist as a raw String through NetworkBoundResource. createCall sends the
 * stored request through getWhiteList on the api of a GreenApiHolder, not on the CreditApiSource
 * that the other fetchers use.
 */
package app.credit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.credits.data.request.GetWhitelistRequest;

public class WhitelistFetcher extends NetworkBoundResource<String> {

    public final GreenApiHolder source;
    public final GetWhitelistRequest request;

    public WhitelistFetcher(GreenApiHolder source, GetWhitelistRequest request) {
        this.source = source;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CreditCoreResponse<String>>> createCall() {
        return source.api.getWhiteList(request);
    }


}
