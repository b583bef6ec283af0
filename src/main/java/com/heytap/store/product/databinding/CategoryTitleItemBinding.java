/*
 * Declares the typed view holder for the category_title_item layout. It exposes the checked title
 * text, divider image, item row and shadow card as fields, and holds the bound
 * CategoryPageCategoryListResponse in mData. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.category_title_item. The concrete subclass
 * supplies setData and the rebinding logic, so callers inflate or bind first and then call setData
 * to make the title reflect a response.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;
import com.heytap.store.product.http.response.category.CategoryPageCategoryListResponse;
import com.heytap.store.product.views.widgets.ShadowCardView;

public abstract class CategoryTitleItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckedTextView cbCategoryTitle;

  @NonNull
  public final ImageView cbCategoryTitleDivider;

  @NonNull
  public final LinearLayout llCategoryItem;

  @NonNull
  public final ShadowCardView shadowShade;

  /**
   * Read back by getData and by the subclass when bindings run. It stays null until setData is
   * called, and a null value leaves the title unchecked with no text.
   */
  @Bindable
  protected CategoryPageCategoryListResponse mData;

  protected CategoryTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView cbCategoryTitle, ImageView cbCategoryTitleDivider,
      LinearLayout llCategoryItem, ShadowCardView shadowShade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCategoryTitle = cbCategoryTitle;
    this.cbCategoryTitleDivider = cbCategoryTitleDivider;
    this.llCategoryItem = llCategoryItem;
    this.shadowShade = shadowShade;
  }

  /**
   * The subclass stores the response, marks it dirty and schedules a rebind, so the views change
   * only when bindings next execute, not inside this call.
   */
  public abstract void setData(
      @Nullable CategoryPageCategoryListResponse data);

  @Nullable
  public CategoryPageCategoryListResponse getData() {
    return mData;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated row is added to root,
   * and root also supplies parent layout params.
   */
  @NonNull
  public static CategoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryTitleItemBinding>inflateInternal(inflater, R.layout.category_title_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the result is not attached
   * anywhere.
   */
  @NonNull
  public static CategoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryTitleItemBinding>inflateInternal(inflater, R.layout.category_title_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which must be the root of a category_title_item layout
   * for the cast to the returned type to hold.
   */
  public static CategoryTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryTitleItemBinding)bind(component, view, R.layout.category_title_item);
  }
}
