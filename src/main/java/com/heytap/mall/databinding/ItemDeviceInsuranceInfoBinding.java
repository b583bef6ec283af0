/*
 * Declares the public view fields and the bindable viewModel for the insurance info item.
 * ItemDeviceInsuranceInfoBindingImpl passes its mapped views to this constructor and fills
 * viewModel through setViewModel.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.support.detail.ItemInsuranceInfoViewModel;

public abstract class ItemDeviceInsuranceInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  @Bindable
  protected ItemInsuranceInfoViewModel viewModel;

  /**
   * The argument order differs from the field order, with titleView ahead of subtitleView, and the
   * slot count goes straight to the base class.
   */
  protected ItemDeviceInsuranceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout borderView, AppCompatTextView tvButton, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButton = tvButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
}
