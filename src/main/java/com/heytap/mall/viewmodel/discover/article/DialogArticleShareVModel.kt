/*
 * Backs the article share dialog by supplying its layout and closing it on request. When the view
 * attaches, it binds the included share-content layout to a new ItemShareContentVModel built from
 * shareEntity, with this model as the owner. shareTitle is an observable string the layout can
 * bind to.
 */
package com.heytap.mall.viewmodel.discover.article

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogArticleShareBinding
import com.heytap.mall.databinding.ItemShareContentBinding
import com.heytap.store.base.core.bean.ShareEntity
import com.heytap.mall.viewmodel.discover.share.ItemShareContentVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import dialog.core.view.binding.holder.DialogBindingHolder

class DialogArticleShareVModel : BaseViewModel<DialogBindingHolder<DialogArticleShareBinding>>(){

    /**
     * Resolved on the first read of layoutId and cached for later reads.
     */
    private val layoutIdLazy by lazy { R.layout.dialog_article_share }
    /**
     * The dialog's opener sets shareEntity before the view attaches; onViewAttached reads it.
     */
    lateinit var shareEntity: ShareEntity

    val shareTitle: ObservableField<String> = ObservableField()

    override val layoutId: Int get() {
        return layoutIdLazy
    }

    override fun onViewAttached(view: View) {
        // Reading shareEntity here throws UninitializedPropertyAccessException if it was never
        // assigned, because it is lateinit.
        val binding: ItemShareContentBinding = viewIF.binding.includeContent
        ViewModelBinder.bind(
            binding,
            this,
            ItemShareContentVModel(
                shareEntity
            )
        )
    }

    fun dismissDialog() {
        viewIF.dialog.dismiss()
    }
}
