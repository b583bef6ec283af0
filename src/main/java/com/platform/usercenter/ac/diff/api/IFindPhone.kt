/*
 * Phone-finding hook that observes a lifecycle, exposes bind status as mutable LiveData and posts
 * a close notice keyed by ticket.
 */
package com.platform.usercenter.ac.diff.api

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.platform.usercenter.basic.core.mvvm.Resource

interface IFindPhone : DefaultLifecycleObserver {

    fun bind(): MutableLiveData<Resource<Boolean>>

    fun noticeClose(ticket: String): MutableLiveData<String>

}
