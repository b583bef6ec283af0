/*
 * Network resource for the sign-rule text. createCall sends the request through the API held by
 * the given CreditApiSource. CreditRepositoryImpl signs the request before building this call
 * inside a no-token handle and returns its result LiveData.
 */
package app.credit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.credits.data.request.GetSignRuleRequest;

public class SignRuleCall extends NetworkBoundResource<String> {
    public final CreditApiSource repository;
    public final GetSignRuleRequest request;

    public SignRuleCall(CreditApiSource repository, GetSignRuleRequest signRuleRequest) {
        this.repository = repository;
        this.request = signRuleRequest;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CreditCoreResponse<String>>> createCall() {
        return repository.api.getSignRule(request);
    }
}
