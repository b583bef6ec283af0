/*
 * Abstract binding for a title row with a subtitle and an action button. It exposes those three
 * views as public final fields, which the constructor sets once. The bound view model sits in a
 * protected @Bindable field, which the concrete subclass assigns and reads while rebinding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.store.home.ItemStoreSupporTitleVModel;

public abstract class ItemStoreSupporTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ItemStoreSupporTitleVModel mViewModel;

  /**
   * The views come in button, subtitle, title order, matching the subclass's call.
   */
  protected ItemStoreSupporTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.subtitle = subtitle;
    this.title = title;
  }
}
