package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.Resource;

import kotlin.jvm.functions.Function1;

/** Hands the phone-number result on unchanged, letting the view model drop the subscriber's used pre-token. */
class PhoneNumberMapFunction implements Function1<Resource<String>, Resource<String>> {
    private final ConfigViewModel viewModel;
    private final String srcSubscriber;

    PhoneNumberMapFunction(ConfigViewModel viewModel, String srcSubscriber) {
        this.viewModel = viewModel;
        this.srcSubscriber = srcSubscriber;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Resource<String> invoke(Resource<String> resource) {
        return viewModel.passThroughClearToken(srcSubscriber, resource);
    }
}
