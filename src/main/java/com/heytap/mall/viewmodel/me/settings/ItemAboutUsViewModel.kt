package com.heytap.mall.viewmodel.me.settings

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemAboutUsBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import mvvm.core.view.binding.item.BindingItem

class ItemAboutUsViewModel : BaseViewModel<BindingItem<ItemAboutUsBinding>>() {

    private val layoutResId: Int = R.layout.item_about_us
    val copyright: ObservableField<String> = ObservableField()
    val title: ObservableField<String> = ObservableField()

    init {
        // The title is set once from the app name, when the item is constructed.
        title.set(getString(R.string.app_name))
    }

    override val layoutId: Int get() = layoutResId

    override fun onViewAttached(view: View) {
        // The year comes from the device clock when the view is created, e.g. "2024" for any date
        // in that year.
        copyright.set(getFormattedString(R.string.copyright, SimpleDateFormat("yyyy").format(Date())))
    }

}
