/*
 * Abstract binding base for a home banner tab item that holds the bound ItemHomeBannerTabVModel in
 * a @Bindable protected field for subclasses.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.heytap.mall.viewmodel.home.ItemHomeBannerTabVModel;

public abstract class ItemHomeBannerTabBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  protected ItemHomeBannerTabVModel mViewModel;

  protected ItemHomeBannerTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
