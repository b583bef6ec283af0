/*
 * Wraps the category_product_item layout: a root ConstraintLayout, background and cover images, a
 * price row and seven text views covering name, description, price, original price, tags and
 * coming soon. It also exposes a bindable ItemProductModel. The static bind and inflate overloads
 * resolve the default component and pass the layout id to ViewDataBinding's bind or
 * inflateInternal, casting the result to this type. setData is abstract, and getData returns the
 * protected mData field.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;
import com.heytap.store.product.viewmodels.category.ItemProductModel;

public abstract class CategoryProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final AppCompatTextView tvComingSoon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNewTag;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Protected and marked bindable, so a concrete setData assigns it. It stays null until that
   * happens.
   */
  @Bindable
  protected ItemProductModel mData;

  /**
   * Stores the eleven views in parameter order. _localFieldCount goes to the base class to size
   * its observable slots.
   */
  protected CategoryProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, AppCompatImageView ivBg,
      AppCompatImageView ivCover, LinearLayout llPrice, AppCompatTextView tvComingSoon,
      AppCompatTextView tvDesc, AppCompatTextView tvName, AppCompatTextView tvNewTag,
      AppCompatTextView tvOriginPrice, AppCompatTextView tvPrice, AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.llPrice = llPrice;
    this.tvComingSoon = tvComingSoon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNewTag = tvNewTag;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  /**
   * Binds a view already inflated from category_product_item using the default component. The cast
   * in the overload below fails for any other layout.
   */
  public static CategoryProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Typical for list items: pass the parent with attachToRoot false so the parent's layout params
   * apply without adding the view yet.
   */
  @NonNull
  public static CategoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. The cast assumes the view's
   * binding is a subclass of this type.
   */
  @Deprecated
  public static CategoryProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryProductItemBinding)bind(component, view, R.layout.category_product_item);
  }

  /**
   * inflateInternal inflates the layout id and builds its binding, which is cast to this type.
   */
  @Deprecated
  @NonNull
  public static CategoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryProductItemBinding)inflateInternal(inflater, R.layout.category_product_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so root layout params are not resolved against
   * any parent.
   */
  @NonNull
  public static CategoryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryProductItemBinding)inflateInternal(inflater, R.layout.category_product_item, null, false, component);
  }

  /**
   * Returns the model last stored in mData, or null before one is assigned.
   */
  @Nullable
  public ItemProductModel getData() {
    return mData;
  }

  /**
   * Each concrete binding decides how a new model, or null, is stored and which views it
   * refreshes.
   */
  public abstract void setData(@Nullable ItemProductModel data);
}
