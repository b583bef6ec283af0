/*
 * Declares the abstract binding for a filter input row. It holds the two edit fields, the label
 * beside them and the bindable view model slot.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.find.ItemFindFilterInputVModel;

public abstract class ItemFindFilterInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etLeft;

  @NonNull
  public final AppCompatEditText etRight;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Bound view model for the input row. It stays null until a model is assigned.
   */
  @Bindable
  protected ItemFindFilterInputVModel mViewModel;

  /**
   * Only the two edit fields and the label are kept as fields.
   */
  protected ItemFindFilterInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etLeft, AppCompatEditText etRight, AppCompatTextView tvLabel,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLeft = etLeft;
    this.etRight = etRight;
    this.tvLabel = tvLabel;
  }
}
