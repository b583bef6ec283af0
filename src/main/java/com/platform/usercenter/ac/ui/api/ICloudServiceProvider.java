package com.platform.usercenter.ac.ui.api;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.LocalServiceEntity;

/** ARouter service of the cloud module: cloud and find-phone status (JSON) and the services this device offers. */
public interface ICloudServiceProvider extends IProvider {

    LiveData<Resource<String>> getCloudStatus();

    LiveData<String> getFindPhoneStatus();

    LiveData<LocalServiceEntity> getLocalService();

    /** The find-phone app's state for the account (its switch, bound account name and ssoid); null when it has none. */
    LiveData<Bundle> queryFindPhoneApkForAccount();
}
