/*
 * Abstract binding for an item layout built from an action button, two ConstraintLayout groups, an
 * included recycler-view binding, a root LinearLayout and several text views. The constructor
 * passes the listener-slot count to the base class and copies the given views into public final
 * fields, so callers reach each view directly. The view model is held in a protected @Bindable
 * field that a concrete subclass assigns and reads when it binds.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseVModel;

public abstract class ItemStoreSurpriseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * A ConstraintLayout Group applies one visibility change to every view it references, so the
   * content and empty sets can be toggled as units.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  /**
   * Holds the included layout's own binding rather than a view, so its views are reached through
   * this object.
   */
  @NonNull
  public final WidgetRecyclerViewBinding includeProduct;

  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView actionText;

  @Bindable
  protected ItemStoreSurpriseVModel mViewModel;

  protected ItemStoreSurpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, Group contentGroup, Group emptyGroup,
      WidgetRecyclerViewBinding includeProduct, LinearLayout llyRoot,
      AppCompatTextView titleText, AppCompatTextView descriptionText,
      AppCompatTextView originalPriceText, AppCompatTextView priceText,
      AppCompatTextView noticeText, LinearLayout footer, AppCompatTextView countText,
      AppCompatTextView actionText, View overlay) {
    // _localFieldCount sizes the base class's table of observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.includeProduct = includeProduct;
    this.llyRoot = llyRoot;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.countText = countText;
    this.actionText = actionText;
  }
}
