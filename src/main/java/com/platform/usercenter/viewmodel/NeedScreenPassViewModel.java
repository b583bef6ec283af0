/*
 * Requests binding of the screen-pass permission by handing pskey straight to
 * ScreenPassRepository.bindScreenPass and returning its LiveData. Unlike the login view models, it
 * does not use ProtocolHelper.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.repository.ScreenPassRepository;

import javax.inject.Inject;

/**
 * @description 向服务端请求绑定免密登陆权限
 */
public class NeedScreenPassViewModel extends ViewModel {

    private final ScreenPassRepository screenPassRepository;

    @Inject
    NeedScreenPassViewModel(ScreenPassRepository screenPassRepository) {
        this.screenPassRepository = screenPassRepository;
    }

    /**
     * 向服务端请求绑定免密登陆权限
     */
    public LiveData<Resource<Boolean>> bindScreenPass(String pskey) {
        return screenPassRepository.bindScreenPass(pskey);
    }

}
