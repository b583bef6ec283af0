/*
 * Implements the upward provider contract, covering one-key mobile checks, login, registration,
 * rand-code checks, half login and operator info queries, without making any request. Each method
 * ignores its arguments and returns AbsentLiveData created from the shared Empty.RESOURCE. init
 * does nothing, so no call order has to be kept.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IUpwardProvider;

public class EmptyUpwardProvider implements IUpwardProvider {
    @Override
    public void init(Context context) {

    }


    @Override
    public LiveData<Resource<String>> oneKeyCheckMobile(@NonNull String token) {
        // Every method returns this same value, so a caller cannot tell from the result which
        // request it made.
        return AbsentLiveData.create(Empty.RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> oneKeyLogin(@NonNull String accessCode, @NonNull String randCode, @NonNull String mobile,
                                                  @NonNull String domainName, @NonNull String timeStamp) {
        return AbsentLiveData.create(Empty.RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> oneKeyRegisterAndLogin(@NonNull String accessCode, @NonNull String randCode, @NonNull String mobile,
                                                             @NonNull String domainName, @NonNull String timeStamp) {
        return AbsentLiveData.create(Empty.RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> oneKeyCheckRandCode(@NonNull String accessCode, @NonNull String randCode, @NonNull String mobile) {
        return AbsentLiveData.create(Empty.RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> halfOneKeyLogin(@NonNull String accessCode, @NonNull String randCode, @NonNull String mobile,
                                                      @NonNull String domainName) {
        // Takes no timestamp, unlike oneKeyLogin, but still returns the same placeholder.
        return AbsentLiveData.create(Empty.RESOURCE);
    }

    @Override
    public LiveData<Resource<String>> oneKeyQueryOperatorInfo(@NonNull String domainName, @NonNull String appId,
                                                              @NonNull String cipherInfo, @NonNull String timestamp) {
        return AbsentLiveData.create(Empty.RESOURCE);
    }

}
