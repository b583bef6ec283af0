/*
 * Performs the user sign action through NetworkBoundResource. createCall hands the constructor's
 * UserSignRequest to userSign on the source's CreditApi and returns its LiveData of UserSignData
 * responses.
 */
package app.credit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.credits.data.request.UserSignRequest;
import com.platform.usercenter.credits.data.response.UserSignData;

public class UserSignFetcher extends NetworkBoundResource<UserSignData> {

    public final CreditApiSource source;
    public final UserSignRequest request;

    public UserSignFetcher(CreditApiSource source, UserSignRequest request) {
        this.source = source;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CreditCoreResponse<UserSignData>>> createCall() {
        // A null source fails here with a NullPointerException.
        return source.api.userSign(request);
    }

}
