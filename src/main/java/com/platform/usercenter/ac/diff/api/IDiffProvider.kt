package com.platform.usercenter.ac.diff.api

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * What differs between the account app builds (the open SDK build and the system build), looked
 * up through ARouter: which packages need their package info sent, whether this is the open SDK,
 * the user-agreement (CTA) check, the register privacy page, the find-phone binding and the
 * logout page.
 */
interface IDiffProvider : IProvider {
    /** Package names whose package info goes with requests; null when none. */
    fun needPackInfo(): Array<String>?

    fun isOpenSdk(): Boolean

    /** Asks for the user agreement where the build needs it; true once agreed. */
    fun cta(activity: FragmentActivity): LiveData<Boolean>

    fun startActivity(context: Context, bundle: Bundle)

    fun isShowRegisterPrivacyInfo(): Boolean

    fun getFindPhone(lifecycle: Lifecycle): IFindPhone

    fun getLogoutIntent(context: Context, input: Boolean?): Intent
}
