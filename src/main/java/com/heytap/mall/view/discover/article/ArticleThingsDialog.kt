/*
 * Cancelable dialog that hands the given product list to its view model and reports -1 as both
 * window width and height to the base dialog class. Tapping outside the dialog or pressing back
 * closes it.
 */
package com.heytap.mall.view.discover.article

import android.content.Context
import com.heytap.mall.databinding.DialogArticleThingsBinding
import com.heytap.store.impl.entity.ProductEntity
import com.heytap.mall.viewmodel.discover.article.DialogArticleThingsVModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class ArticleThingsDialog(
    context: Context,
    private val products: List<ProductEntity>
): ViewModelDialog<DialogArticleThingsBinding, DialogArticleThingsVModel>(context, 2132017436) {

    /**
     * Both sizes are constant -1 behind lazy delegates; JvmName renames the getters so they don't
     * clash on the JVM with the overridden getWindowWidth and getWindowHeight.
     */
    private val windowWidth: Int by lazy { -1 } @JvmName("windowWidthValue") get
    private val windowHeight: Int by lazy { -1 } @JvmName("windowHeightValue") get

    override fun initWindow() {
        super.initWindow()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun createViewModel(): DialogArticleThingsVModel =
        DialogArticleThingsVModel(products)

    override fun onViewAttached(viewModel: DialogArticleThingsVModel) {

    }

    // window height
    override fun getWindowHeight(): Int = windowHeight

    // window width
    override fun getWindowWidth(): Int = windowWidth
}
