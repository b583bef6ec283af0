/*
 * Declares the button, the two terms text views and the bindable mViewModel of type
 * ItemTermsAndConditionsViewModel for a terms and conditions item layout.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.support.detail.ItemTermsAndConditionsViewModel;

public abstract class ItemDeviceTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatTextView conditionsText;

  @Bindable
  protected ItemTermsAndConditionsViewModel mViewModel;

  @NonNull
  public final AppCompatTextView termsText;

  /**
   * Each view argument is stored in its same-named final field, and the local field count goes
   * unchanged to the base class.
   */
  protected ItemDeviceTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, AppCompatTextView conditionsText,
      AppCompatTextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.conditionsText = conditionsText;
    this.termsText = termsText;
  }
}
