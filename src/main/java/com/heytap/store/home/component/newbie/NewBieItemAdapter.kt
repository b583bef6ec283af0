/*
 * Binds each string into a text cell whose size and background depend on the device: tablets get a
 * fixed 195 by 80 dp cell with the pad background, while phones fit three cells across the screen
 * width.
 */
package com.heytap.store.home.component.newbie

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.widget.databinding.bindSizeDimension
import com.heytap.store.home.R
import com.heytap.store.platform.tools.DensityUtils
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.heytap.store.platform.tools.ResourceHelper
import home.databinding.SingleTextBinding

class NewBieItemAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<SingleTextBinding>>(R.layout.new_bie_adapter_item) {
    override fun convert(holder: BaseDataBindingHolder<SingleTextBinding>, item: String) {
        // When the holder has no data binding, nothing is bound and the cell keeps whatever it
        // showed before.
        holder.dataBinding?.apply {
            textView.text = item
            if (SplitUtils.isPad()) {
                textView.bindSizeDimension(
                    DensityUtils.dpToPx(195f),
                    DensityUtils.dpToPx(80f)
                )
                textView.background = ResourceHelper.getDrawable(R.drawable.new_bie_three_pad)

            } else {
                // Three cells share the screen width less 36 dp, and the height keeps a 110:66
                // ratio. For example, on a 1080 px screen at density 3, width is (1080 - 108) / 3
                // = 324 and height is 972 * 66 / 3 / 110 = 194 after integer division.
                textView.bindSizeDimension(
                    (DeviceInfoUtils.getScreenWidth() - DensityUtils.dpToPx(36f)) / 3,
                    (DeviceInfoUtils.getScreenWidth() - DensityUtils.dpToPx(36f)) * 66 / 3 / 110
                )
                textView.background = ResourceHelper.getDrawable(R.drawable.new_bie_three)

            }
            // Runs any pending binding expressions now, during this bind pass, instead of on the
            // next frame.
            executePendingBindings()
        }
    }

}
