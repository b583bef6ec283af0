/*
 * Network resource for the flip-dialog data. createCall sends the request through the API held by
 * the given CreditApiSource. CreditRepositoryImpl builds it inside a token handle, after the
 * request has its token and signature, and returns its result LiveData.
 */
package app.credit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.credits.core.mvvm.CreditCoreResponse;
import com.platform.usercenter.credits.data.request.GetFlipDialogRequest;
import com.platform.usercenter.credits.data.response.GetFlipDialogData;

public class FlipDialogCall extends NetworkBoundResource<GetFlipDialogData> {
    //获取翻牌弹窗需要的入参
    public final GetFlipDialogRequest request;
    public final CreditApiSource repository;

    public FlipDialogCall(CreditApiSource repository, GetFlipDialogRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CreditCoreResponse<GetFlipDialogData>>> createCall() {
        // The request is sent exactly as passed; no token or signature is added here, so the
        // caller must prepare both first.
        return repository.api.getFlipDialogData(request);
    }
}
