/*
 * Turns account provider results into typed resources for the UI. A string posted to urlTrigger
 * starts accountProvider.getUrl for it, and each resource that emits is converted into a Resource
 * of GetUrlResultBean by parsing its JSON data. checkScreenPass does the same conversion for the
 * needScreen check, and runJsWhiteList passes straight through to the provider.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.GetUrlResultBean;

import javax.inject.Inject;

public class AdapterViewModel extends ViewModel {
    public SingleLiveEvent<String> urlTrigger = new SingleLiveEvent<>();
    /**
     * The inner switchMap replaces the getUrl source each time urlTrigger emits a new string, and
     * the outer one wraps each emitted resource in a fresh LiveData. The lambda reads
     * accountProvider only when urlTrigger emits, by which time the constructor has assigned it.
     */
    public LiveData<Resource<GetUrlResultBean>> urlResult =
            Transformations.switchMap(
                    Transformations.switchMap(
                            urlTrigger,
                            input -> this.accountProvider.getUrl(input)
                    ), input -> {
                        MutableLiveData<Resource<GetUrlResultBean>> result = new MutableLiveData<>();
                        // Success parses input.data as JSON. Error keeps the code and message but
                        // drops the data. Loading and cancel carry no data. A status matching none
                        // of these leaves the returned LiveData without a value.
                        if (Resource.isSuccess(input.status)) {
                            GetUrlResultBean resultBean = JsonUtils.fromJson(input.data, GetUrlResultBean.class);
                            // postValue delivers the value on the main thread later, so the fresh
                            // LiveData is still empty when switchMap first attaches to it.
                            result.postValue(Resource.success(resultBean));
                        } else if (Resource.isError(input.status)) {
                            result.postValue(Resource.error(input.code, input.message, null));
                        } else if (Resource.isLoading(input.status)) {
                            result.postValue(Resource.loading(null));
                        } else if (Resource.isCancel(input.status)) {
                            result.postValue(Resource.cancel(null));
                        }
                        return result;
                    }
            );

    private IAccountProvider accountProvider;

    @Inject
    AdapterViewModel(IAccountProvider accountProvider) {
        this.accountProvider = accountProvider;
    }

    /**
     * 校验当前app免密登陆权限
     */
    public LiveData<Resource<CheckBindScreenPassBean>> checkScreenPass(String productId) {
        // Each call builds a new chain on a fresh needScreen source, so callers must observe the
        // LiveData this returns rather than a shared field.
        return Transformations.switchMap(
                accountProvider.needScreen(productId),
                input -> {
                    MutableLiveData<Resource<CheckBindScreenPassBean>> result = new MutableLiveData<>();
                    if (Resource.isSuccess(input.status)) {
                        CheckBindScreenPassBean resultBean = JsonUtils.fromJson(input.data, CheckBindScreenPassBean.class);
                        // setValue stores the value at once, before switchMap attaches to the
                        // returned LiveData, which then passes it on to observers.
                        result.setValue(Resource.success(resultBean));
                    } else if (Resource.isError(input.status)) {
                        result.setValue(Resource.error(input.code, input.message, null));
                    } else if (Resource.isLoading(input.status)) {
                        result.setValue(Resource.loading(null));
                    } else if (Resource.isCancel(input.status)) {
                        result.setValue(Resource.cancel(null));
                    }
                    return result;
                }
        );
    }

    /**
     * WebView客户端设置URL白名单
     */
    public void runJsWhiteList() {
        accountProvider.runJsWhite();
    }

}
