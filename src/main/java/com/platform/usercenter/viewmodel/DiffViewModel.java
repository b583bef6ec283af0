/*
 * Looks up a URL result. A string set on urlTrigger starts getUrl on an IAccountProvider, and each
 * resource that emits is converted into a Resource of GetUrlResultBean. The provider is fetched
 * from the ComponentCenter registry in the constructor instead of being injected. progressEvent is
 * a public event holder for ProgressBean values.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.ProgressBean;

import javax.inject.Inject;

public class DiffViewModel extends ViewModel {
    public SingleLiveEvent<ProgressBean> progressEvent = new SingleLiveEvent<>();
    public MutableLiveData<String> urlTrigger = new MutableLiveData<>();
    /**
     * The outer switchMap parses success data as JSON, keeps only code and message on error, and
     * carries no data on loading or cancel. For any other status it leaves the result empty.
     */
    public LiveData<Resource<GetUrlResultBean>> urlResult =
            Transformations.switchMap(
                    Transformations.switchMap(
                            urlTrigger,
                            input -> this.accountProvider.getUrl(input)
                    ), input -> {
                        MutableLiveData<Resource<GetUrlResultBean>> result = new MutableLiveData<>();
                        if (Resource.isSuccess(input.status)) {
                            GetUrlResultBean resultBean = JsonUtils.fromJson(input.data, GetUrlResultBean.class);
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
    public DiffViewModel() {
        try {
            // The registry lookup runs once, at construction. On ComponentException the error is
            // logged and accountProvider stays null.
            accountProvider =
                    ComponentCenter.getInstance().getProviderRegistry().getProvider(IAccountProvider.class);
        } catch (ComponentException e) {
            Logger.error(e);
        }
    }

}
