/*
 * Holds bindable fields for one category recommendation banner, filled once at construction from a
 * CategoryBannerListResponse so views can read the image URL, titles and a background color.
 */
package com.heytap.store.product.viewmodels.category

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.bean.getFontColor
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.R
import com.heytap.store.product.http.response.category.CategoryBannerListResponse

class CategoryRecommendVModel(item: CategoryBannerListResponse) : BaseViewModel() {

    var bg: ObservableField<String> = ObservableField()
    var title: ObservableField<String> = ObservableField()
    var subtitle: ObservableField<String> = ObservableField()
    val bgColor: ObservableInt = ObservableInt()
    /**
     * Start and end padding both begin at the app's dp_4 dimension in pixels, and nothing here
     * changes them later.
     */
    var paddingStart:ObservableInt = ObservableInt(ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_4))
    var paddingEnd:ObservableInt = ObservableInt(ResourcesHelper.getAppDimensionPixelSize(R.dimen.dp_4))

    init {
        item.run {
            // bg is set to null when media is absent.
            bg.set(media?.mediaUrl)
            subtitle.set(subTitle)
            title.set(mainTitle)
            // When action is null, bgColor keeps ObservableInt's default of 0; otherwise it takes
            // the getFontColor result computed on action with color_34425C.
            action?.run {
                getFontColor(R.color.color_34425C).run {
                    bgColor.set(this)
                }
            }
        }
    }
}
