/*
 * Fetches a URL result from UrlRepository. Each new string set on urlTrigger makes urlResult
 * switch to the LiveData that getUrl returns for it, and the resource is passed on unchanged.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.repository.UrlRepository;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class GetUrlViewModel extends ViewModel {

    private final UrlRepository urlRepository;
    public MutableLiveData<String> urlTrigger = new MutableLiveData<>();
    public LiveData<Resource<GetUrlResultBean>> urlResult =
            Transformations.switchMap(urlTrigger, new Function1<String, LiveData<Resource<GetUrlResultBean>>>() {
                @Override
                public LiveData<Resource<GetUrlResultBean>> invoke(String input) {
                    return GetUrlViewModel.this.urlRepository.getUrl(input);
                }
            });

    @Inject
    GetUrlViewModel(UrlRepository urlRepository) {
        this.urlRepository = urlRepository;
    }

}
