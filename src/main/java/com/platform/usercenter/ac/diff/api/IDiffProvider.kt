/*
 * Declares the ARouter provider that supplies variant-specific behaviour to shared code: basic
 * request params, privacy and package settings, activity launch, consent gating, logout intents
 * and phone-finding. Several members have defaults, so an implementation overrides only what
 * differs.
 */
package com.platform.usercenter.ac.diff.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData
import com.platform.usercenter.data.BasicParams

interface IDiffProvider : IProvider {
    fun getBasicParams(): BasicParams

    fun isShowRegisterPrivacyInfo(): Boolean

    fun needPackInfo(): Array<String>

    fun refreshTicket() {
        // 默认什么也不做，子类实现
    }

    fun startActivity(activity: Activity, bundle: Bundle?)

    /**
     * Defaults to true unless an implementation overrides it.
     */
    fun isOpenSdk(): Boolean = true
    
    fun cta(activity: FragmentActivity): LiveData<Boolean> =
        AbsentLiveData.create(true) // 默认直接放行，子类可进行特定实现
    
    /**
     * The default yields no intent, so callers must handle null.
     */
    fun getLogoutIntent(context: Context, inputPd: Boolean): Intent? {
        return null
    }


    /**
     * 找手机
     */
    fun getFindPhone(lifecycle: Lifecycle): IFindPhone? {
        return null
    }
}
