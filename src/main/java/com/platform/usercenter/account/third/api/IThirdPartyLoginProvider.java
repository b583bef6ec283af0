package com.platform.usercenter.account.third.api;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.account.third.ThirdType;
import com.platform.usercenter.account.third.data.ThirdPartyBean;
import com.platform.usercenter.basic.core.mvvm.Resource;

/** ARouter service of the third-party sign-in module: authorises the user with a third-party account. */
public interface IThirdPartyLoginProvider extends IProvider {
    LiveData<Resource<ThirdPartyBean>> login(FragmentActivity activity, ThirdType type);
}
