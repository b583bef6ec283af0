/*
 * Holds the typed view references for the cart screen and the cart page view model they are bound
 * to. A concrete subclass finds the views, passes them to the constructor and renders the screen
 * from the model.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.bag.PageCartVModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ItemWebviewTitleBinding titleBinding;

  @NonNull
  public final IncludeWebViewBinding webViewBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set through the subclass's setViewModel, which also marks the model dirty and requests a
   * rebind. Assigning the field directly would leave the views stale.
   */
  @Bindable
  protected PageCartVModel viewModel;

  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ItemWebviewTitleBinding titleBinding,
      IncludeWebViewBinding webViewBinding, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleBinding = titleBinding;
    this.webViewBinding = webViewBinding;
    this.refreshLayout = refreshLayout;
  }
}
