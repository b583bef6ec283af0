/*
 * Abstract binding for a loading-button layout that holds the MaterialButton and the view model
 * bound to it; subclasses find the views and pass them in.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.general.ItemGeneralLoadingButtonVModel;

public abstract class ItemGeneralLoadingButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLoading;

  @Bindable
  protected ItemGeneralLoadingButtonVModel viewModel;

  protected ItemGeneralLoadingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoading = btnLoading;
  }
}
