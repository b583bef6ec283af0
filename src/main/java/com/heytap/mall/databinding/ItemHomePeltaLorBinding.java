/*
 * Base binding for a brand item. It keeps the logo image, the outer LinearLayout and the brand
 * text view passed in by a subclass constructor, together with the bindable view model field.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.home.ItemHomePeltaLorVModel;

public abstract class ItemHomePeltaLorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final AppCompatTextView tvBrand;

  @Bindable
  protected ItemHomePeltaLorVModel viewModel;

  protected ItemHomePeltaLorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, LinearLayout brandLayout, AppCompatTextView tvBrand) {
    // The local field count passed through sizes the base class's observable slot table.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.brandLayout = brandLayout;
    this.tvBrand = tvBrand;
  }
}
