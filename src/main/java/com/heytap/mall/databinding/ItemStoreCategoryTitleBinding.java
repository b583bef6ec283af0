/*
 * Declares the views and the bindable model for the store category title item: a button, a count
 * text and a title text. All three are final and set once by the constructor from views a
 * generated subclass supplies. mModel is the variable that subclass reads when it binds.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.store.home.ItemStoreCategoryTitleVModel;

public abstract class ItemStoreCategoryTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton categoryButton;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ItemStoreCategoryTitleVModel mModel;

  /**
   * The parameter order is categoryButton, tvTitle, countText, which differs from the field
   * order. Subclasses must pass views in this order.
   */
  protected ItemStoreCategoryTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton categoryButton, AppCompatTextView tvTitle,
      AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButton = categoryButton;
    this.tvTitle = tvTitle;
    this.countText = countText;
  }
}
