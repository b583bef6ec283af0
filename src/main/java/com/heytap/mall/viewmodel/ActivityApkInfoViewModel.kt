/*
 * Builds a read-only screen of text rows describing the package build and the running device. On
 * attach it adds one row per fact. Most rows are formatted from string resources with fixed build
 * values or Build fields. The last row names the account environment stored under "account_env".
 * After every row is added, it refreshes the adapter once and then calls onDataLoaded.
 */
package com.heytap.mall.viewmodel

import android.os.Build
import android.view.View
import android.view.ViewGroup

import com.galvafen.app.core.databinding.FrameHeaderRecyclerFooterBinding
import com.heytap.mall.R
import com.heytap.mall.util.resoure.LocalStringUtil
import framework.mvvm.view.binding.holder.ActivityBindingHolder

import io.galvafen.app.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.cache.sp.SharedPreHelper
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.galvafen.resources.ResourceProvider

class ActivityApkInfoViewModel : HFRecyclerVModel<ActivityBindingHolder<FrameHeaderRecyclerFooterBinding>>() {


    override fun onViewAttached(view: View) {
        populateInfoItems()
    }

    /**
     * Unlike the environment switch screen, this override does not call super.initHeader before
     * binding the title model to the header.
     */
    override fun initHeader(header: () -> ViewGroup) {
        ViewModelBinder.bind(
                header(), this, ItemGeneralTitleVModel("Apk Info")
        )
    }

    private fun populateInfoItems() {
        adapter.add(createInfoItem(ResourceProvider.getString(2131952557)))
        adapter.add(createInfoItem(ResourceProvider.formatString(R.string.pkg_build_time, "2021-11-03 11:21:01")))
        adapter.add(createInfoItem(ResourceProvider.formatString(2131952558, "com.heytap.mall")))
        adapter.add(createInfoItem(ResourceProvider.formatString(R.string.pkg_version_name, "1.4.5")))
        adapter.add(createInfoItem(ResourceProvider.formatString(R.string.pkg_version_code, 34)))
        adapter.add(createInfoItem(ResourceProvider.formatString(R.string.env, "\u6b63\u5f0f\u73af\u5883")))
        adapter.add(createInfoItem(ResourceProvider.formatString(2131952560, "https://shop-api.example/v2/")))
        adapter.add(createInfoItem(ResourceProvider.formatString(R.string.device_android_version_code, Build.VERSION.SDK_INT)))
        adapter.add(createInfoItem(ResourceProvider.formatString(R.string.device_android_version, Build.VERSION.RELEASE)))
        adapter.add(createInfoItem(ResourceProvider.formatString(R.string.device, Build.MODEL)))
        // This row reflects the preference that the environment switch screen writes when one of
        // its rows is tapped.
        adapter.add(createInfoItem(ResourceProvider.formatString(2131952550, getCurrentEnvName())))
        adapter.notifyDataSetChanged()
        onDataLoaded()
    }

    /**
     * Every row gets the same 16dp width value, 16dp margin and 5dp padding from dimension
     * resources; only the text differs.
     */
    private fun createInfoItem(
        content: String,
    ): ItemTextViewModel {
        return ItemTextViewModel().apply {
            text = content
            widthField.set(ResourceProvider.getDimensionPixelSize(R.dimen.dp_16))
            marginField.set(ResourceProvider.getDimensionPixelSize(R.dimen.dp_16))
            paddingField.set(ResourceProvider.getDimensionPixelSize(R.dimen.dp_5))
        }
    }


    /**
     * Reads the same key as the switch screen, but defaults to 0 when it is unset, where that
     * screen may default to 1. Any value other than 1 to 4, for example a stored 7, falls through
     * to releaseEnv. A null name becomes an empty string.
     */
    private fun getCurrentEnvName():String{
        val env = SharedPreHelper.getInt2("account_env",0)
        return when(env){
            1 -> LocalStringUtil.getAccountEnv().test1Env?:""
            2 -> LocalStringUtil.getAccountEnv().test3Env?:""
            3 -> LocalStringUtil.getAccountEnv().devEnv?:""
            4 -> LocalStringUtil.getAccountEnv().preEnv?:""
            else -> LocalStringUtil.getAccountEnv().releaseEnv?:""
        }
    }
}
