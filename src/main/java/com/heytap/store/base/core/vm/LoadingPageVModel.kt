/*
 * Holds the text, text color and background of a loading page as observable fields for data
 * binding. init first sets all three from app resources, then, if loadingPageData is non-null,
 * replaces all three with its values. Until init runs, each field holds null.
 */
package com.heytap.store.base.core.vm

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import com.heytap.store.base.core.R
import com.heytap.store.base.core.data.LoadingPageData
import com.heytap.store.platform.mvvm.BaseViewModel

/**
 * 加载页面的数据管理
 *
 */
class LoadingPageVModel : BaseViewModel() {
    val loadingText = ObservableField<String>()
    val loadingTextColor = ObservableField<Int>()
    val loadingBackgroundColor = ObservableField<ColorDrawable>()

    fun init(context: Context, loadingPageData: LoadingPageData?) {
        //默认配置
        loadingText.set(context.resources.getString(R.string.str_app_loading))
        loadingTextColor.set(
            ResourcesCompat.getColor(
                context.resources,
                R.color.loading_text,
                null
            )
        )
        // The background field holds a drawable, so the color resource is wrapped in a
        // ColorDrawable.
        loadingBackgroundColor.set(
            ColorDrawable(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.loading_background,
                    null
                )
            )
        )

        //自定义配置
        if (loadingPageData != null) {
            // With custom data, all three defaults are replaced, so the data must carry every
            // value.
            loadingText.set(loadingPageData.loadingText)
            loadingTextColor.set(loadingPageData.loadingTextColor)
            loadingBackgroundColor.set(ColorDrawable(loadingPageData.loadingBackgroundColor))
        }
    }
}
