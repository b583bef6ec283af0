/*
 * Declares the binding type for a home section made of two included layouts, a title and a product
 * list, exposing them as child binding fields and holding the bound ItemHomeThreeProductVModel
 * that a subclass reads and sets.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeThreeProductBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.galvafen.app.core.databinding.WidgetRecyclerViewBinding includeProduct;
    @NonNull
    public final com.heytap.mall.databinding.ItemStoreCategoryTitleBinding includeTitle;
    // variables
    @Bindable
    protected com.heytap.mall.viewmodel.home.ItemHomeThreeProductVModel viewModel;



    /**
     * The subclass passes in the child bindings it resolved from its mapped view array;
     * _localFieldCount sizes the observable registration slots.
     */
    protected ItemHomeThreeProductBinding(Object _bindingComponent, View _root, int _localFieldCount, com.galvafen.app.core.databinding.WidgetRecyclerViewBinding includeProduct, com.heytap.mall.databinding.ItemStoreCategoryTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeProduct = includeProduct;
        this.includeTitle = includeTitle;
    }

}
