/*
 * Represents one product row in the things dialog. At construction it copies the product's image,
 * name, description, price text and button text into observable fields for the item layout. It
 * opens the button link in CommonWebActivity on request and exposes the product as its diff data.
 * itemEquals treats two products as the same content when those six text fields match.
 */
package com.heytap.mall.viewmodel.discover.article

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemArticleThingsBinding
import com.heytap.store.impl.entity.ProductEntity
import com.heytap.mall.view.CommonWebActivity
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

class ItemArticleThingsVModel(val product: ProductEntity) : BaseViewModel<BindingViewHolder<ItemArticleThingsBinding>>(),
        DiffItem<ProductEntity> {

    private val layoutIdLazy by lazy { R.layout.item_article_things }
    private val itemDataLazy by lazy { product }

    //图片
    val imageField: ObservableField<String> = ObservableField(product.img)

    //产品名
    val productNameField: ObservableField<String> = ObservableField(product.productName)

    //描述
    val descField: ObservableField<String> = ObservableField(product.desc)

    //金额
    val priceTextField: ObservableField<String> = ObservableField(product.priceText)

    //按钮文字
    val btnTextField: ObservableField<String> = ObservableField(product.btnText)

    override val itemData: ProductEntity get() {
        return itemDataLazy
    }

    override val layoutId: Int get() {
        return layoutIdLazy
    }


    override fun onViewAttached(view: View) {
    }

    fun openBtnHref() {
        // A null btnHref is passed to the web activity as an empty string.
        CommonWebActivity.startActivity(context,product.btnHref?:"")
    }

    override fun itemEquals(t: ProductEntity): Boolean {
        // Kotlin == on these values compares content and treats two nulls as equal, so rows whose
        // six fields are all null count as equal.
        return (this.product.productName == t.productName && this.product.img == t.img &&
                product.desc == t.desc && product.btnHref == t.btnHref &&
                product.btnText == t.btnText && product.priceText == t.priceText)
    }
}
