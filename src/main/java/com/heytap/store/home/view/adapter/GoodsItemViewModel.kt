/*
 * Holds four observable display values for a goods item, settable only inside the class; as
 * lateinit properties, reading one before assignment throws UninitializedPropertyAccessException.
 */
package com.heytap.store.home.view.adapter

import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import com.heytap.store.platform.mvvm.BaseViewModel

class GoodsItemViewModel : BaseViewModel() {
    lateinit var coverUrl: ObservableField<String>
        private set
    lateinit var name: ObservableField<String>
        private set
    lateinit var priceDisplay: ObservableField<String>
        private set
    lateinit var originPriceDisplay: ObservableField<SpannableStringBuilder>
        private set

}
