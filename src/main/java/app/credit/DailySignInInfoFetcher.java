/*
 * Fetches the daily sign-in info through NetworkBoundResource. NetworkBoundResource calls
 * createCall, which sends the stored request through the CreditApi held by the source.
 */
package app.credit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.credits.data.request.GetDailySignInfoRequest;
import com.platform.usercenter.credits.data.response.GetDailySignInfoData;

public class DailySignInInfoFetcher extends NetworkBoundResource<GetDailySignInfoData> {


    public final CreditApiSource source;
    public final GetDailySignInfoRequest request;

    public DailySignInInfoFetcher(CreditApiSource source, GetDailySignInfoRequest request) {
        this.source = source;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CreditCoreResponse<GetDailySignInfoData>>> createCall() {
        // Returns the LiveData that the api method gives for the request passed at construction;
        // nothing is cached in this class.
        return source.api.getDailySignInfoData(request);
    }

}
