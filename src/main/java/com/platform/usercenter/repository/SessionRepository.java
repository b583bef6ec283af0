package com.platform.usercenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.third.api.ITrafficProvider;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.data.TrafficBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * The carrier pre-login tokens of this session, one per SIM subscriber: taken from the traffic
 * (operator) provider, kept until they are used up or fail.
 */
public class SessionRepository {

    private final Map<String, TrafficBean> preTokens = new ConcurrentHashMap<>();

    @Inject
    public SessionRepository() {
    }

    private static ITrafficProvider trafficProvider() {
        return ComponentCenter.getInstance().getProvider(ITrafficProvider.class);
    }

    public boolean hasTrafficLogin() {
        ITrafficProvider provider = trafficProvider();
        return provider != null && provider.hasTrafficLogin();
    }

    /** The pre-token kept for the subscriber, else a new pre-login through the carrier. */
    public LiveData<Resource<TrafficBean>> startTrafficPreToken(int subId, String srcSubscriber) {
        TrafficBean kept = srcSubscriber == null ? null : preTokens.get(srcSubscriber);
        if (kept != null) {
            return AbsentLiveData.create(Resource.success(kept));
        }
        ITrafficProvider provider = trafficProvider();
        if (provider == null) {
            return AbsentLiveData.create(Resource.error(-3000, "no traffic login", null));
        }
        return Transformations.map(provider.trafficLogin(), input -> {
            if (Resource.isSuccess(input.status) && input.data != null) {
                TrafficBean bean = JsonUtils.fromJson(input.data, TrafficBean.class);
                if (bean == null) {
                    return Resource.error(input.code, input.message, null);
                }
                bean.subscriberId = srcSubscriber;
                if (srcSubscriber != null) {
                    preTokens.put(srcSubscriber, bean);
                }
                return Resource.success(bean);
            } else if (Resource.isError(input.status)) {
                return Resource.error(input.code, input.message, null);
            }
            return Resource.loading(null);
        });
    }

    public void clearPreToken(String srcSubscriber) {
        if (srcSubscriber != null) {
            preTokens.remove(srcSubscriber);
        }
    }
}
