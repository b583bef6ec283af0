/*
 * Holds typed references to the category product list views and the product view model they are
 * bound to. These are the refresh layout, the list container and the included recycler view
 * binding. A subclass supplies the views through the constructor.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.viewmodel.find.PageCategoryProductVModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCategoryProductBinding extends ViewDataBinding {
  @NonNull
  public final WidgetRecyclerViewBinding recyclerViewBinding;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final SmartRefreshLayout productRefreshLayout;

  /**
   * Set through the subclass's setProductViewModel, which registers the model for changes and
   * requests a rebind.
   */
  @Bindable
  protected PageCategoryProductVModel productViewModel;

  protected FragmentCategoryProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetRecyclerViewBinding recyclerViewBinding,
      LinearLayout listContainer, SmartRefreshLayout productRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewBinding = recyclerViewBinding;
    this.listContainer = listContainer;
    this.productRefreshLayout = productRefreshLayout;
  }
}
