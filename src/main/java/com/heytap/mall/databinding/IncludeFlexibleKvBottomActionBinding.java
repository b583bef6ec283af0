/*
 * Declares the abstract binding for the bottom-action layout. It keeps two MaterialButtons and a
 * text view as public fields, plus the bindable view model that the implementation sets and reads
 * during binding and clicks.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.ItemFlexibleKvBottomActionVModel;

public abstract class IncludeFlexibleKvBottomActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnTag;

  @NonNull
  public final AppCompatTextView actionText;

  @Bindable
  protected ItemFlexibleKvBottomActionVModel viewModel;

  protected IncludeFlexibleKvBottomActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction, MaterialButton btnTag,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnTag = btnTag;
    this.actionText = actionText;
  }
}
