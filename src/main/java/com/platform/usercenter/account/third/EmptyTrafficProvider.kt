/*
 * No-op implementation of the traffic login contract: it reports traffic login as unavailable,
 * ignores init, and returns AbsentLiveData created with Empty.EMPTY.
 */
package com.platform.usercenter.account.third

import android.content.Context
import androidx.lifecycle.LiveData
import com.platform.usercenter.account.third.api.ITrafficProvider
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.provider.Empty

class EmptyTrafficProvider : ITrafficProvider {

    override fun trafficLogin(): LiveData<Resource<String>> {
        return AbsentLiveData.create(Empty.EMPTY)
    }

    override fun hasTrafficLogin(): Boolean {
        // Overrides the interface default of true.
        return false
    }

    override fun init(context: Context?) {
    }
}
