/*
 * Declares an ARouter provider contract whose one method returns the family invite count as a
 * LiveData of Resource.
 */
package com.platform.usercenter.family.api;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;

public interface IFamilyShareProvider extends IProvider {
    /**
     * 查询家庭邀请计数
     */
    LiveData<Resource<Integer>> queryFamilyInvite();
}
