/*
 * Binds GRAPHIC country picker entries to their layout through data binding. The binding is
 * created once per view holder and fetched again in convert. Convert also copies the item's
 * selection into a flag that every row bound by this provider shares.
 */
package com.heytap.usercenter.adpter.country

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.usercenter.R
import com.heytap.usercenter.data.enetity.CountryPickerEntity
import com.heytap.usercenter.databinding.ItemCountryPickerOptionTestBinding

class ImageCountryItemProvider : BaseItemProvider<CountryPickerEntity>() {
    override val itemViewType: Int by lazy {
        CountryPickerEntity.ItemType.GRAPHIC.value
    }
    override val layoutId: Int by lazy {
        R.layout.item_country_picker_option_test
    }
    /**
     * There is one flag for the whole provider, so after each convert it holds the selection of
     * the most recently bound item, not of any particular row.
     */
    var isSelected = ObservableBoolean(false)

    private fun initSelectedObserver(view: View) {
        isSelected.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: androidx.databinding.Observable?, i: Int) {
                updateSelectedStrokeAlpha(view, strokeAlpha)
            }
        })
    }

    /**
     * 更新动画
     */
    private fun updateSelectedStrokeAlpha(view: View, alpha: Float) {
        view.animate().alpha(alpha).setDuration(300).start()
    }

    override fun convert(helper: BaseViewHolder, item: CountryPickerEntity) {
        val binding = DataBindingUtil.getBinding<ItemCountryPickerOptionTestBinding>(helper.itemView)
        isSelected.set(item.isSelected)
        binding?.data = item
    }

    /**
     * Alpha target for the selection: 1.0 when the flag is set, 0 otherwise.
     */
    private val strokeAlpha: Float
        get() = if (isSelected.get()) 1.0f else 0f

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets getBinding in convert return it; without it,
        // convert gets null and sets nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

}
