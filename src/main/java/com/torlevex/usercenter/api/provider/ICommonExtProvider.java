package com.torlevex.usercenter.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/** ARouter service (path "/CommonBusiness/CommonExtProvider") of the common business module: uploads a statistics event (its fields, with log_tag and event_id). */
public interface ICommonExtProvider extends IProvider {
    void upload(Map<String, String> data);
}
