/*
 * Wraps one home tag response and builds its chip background. Each call creates a new drawable
 * with a white fill, rounded corners, a grey stroke and a ripple, with every color and size
 * resolved from app resources.
 */
package com.heytap.store.home.viewmodels

import android.graphics.drawable.Drawable
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.home.R
import com.heytap.store.home.http.response.HomeTagResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import top.defaults.drawabletoolbox.DrawableBuilder

class TagViewModel(val tag: HomeTagResponse) : BaseViewModel() {
    fun buildBackground(): Drawable {
        val builder = DrawableBuilder()
        return builder.solidColor(ResourcesHelper.getAppColor(R.color.color_ffffff))
            .cornerRadius(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.dp_6))
            .strokeColor(ResourcesHelper.getAppColor(R.color.color_F2F2F2))
            .strokeWidth(ResourcesHelper.getAppDimensionPixelOffset(R.dimen.px_tag_stroke)).ripple()
            .rippleColor(ResourcesHelper.getAppColor(R.color.color_1F000000)).build()
    }
}
