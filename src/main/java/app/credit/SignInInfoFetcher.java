/*
 * Fetches sign-in info as a CreditSignInBean through NetworkBoundResource. Its createCall passes
 * the request fixed at construction to getSignInfo on the source's CreditApi.
 */
package app.credit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.credits.data.request.GetSignInfoRequest;
import com.platform.usercenter.credits.data.response.CreditSignInBean;

public class SignInInfoFetcher extends NetworkBoundResource<CreditSignInBean> {

    public final CreditApiSource source;
    public final GetSignInfoRequest request;

    public SignInInfoFetcher(CreditApiSource source, GetSignInfoRequest request) {
        this.source = source;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CreditCoreResponse<CreditSignInBean>>> createCall() {
        // Both fields are final, so every createCall reuses the same request object.
        return source.api.getSignInfo(request);
    }

}
