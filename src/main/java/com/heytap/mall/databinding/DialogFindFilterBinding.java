/*
 * Declares the typed holder for the find-filter dialog layout. It exposes one content frame and a
 * bindable view-model field that the concrete subclass stores for rebinding.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.find.DialogFindFilterVModel;

public abstract class DialogFindFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @Bindable
  protected DialogFindFilterVModel mViewModel;

  protected DialogFindFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }
}
