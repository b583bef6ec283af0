/*
 * Abstract binding for a sub-tab item. It exposes the layout's container, cover image and title
 * views as public final fields, which the constructor fills once. The bound view model sits in a
 * protected @Bindable field, which the concrete subclass sets and reads when it rebinds.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.store.home.ItemStoreSubTabVModel;

public abstract class ItemStoreSubTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clyTab;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ItemStoreSubTabVModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots to allocate; the
   * views arrive already cast by the subclass.
   */
  protected ItemStoreSubTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clyTab, AppCompatImageView ivCover, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clyTab = clyTab;
    this.ivCover = ivCover;
    this.title = title;
  }
}
