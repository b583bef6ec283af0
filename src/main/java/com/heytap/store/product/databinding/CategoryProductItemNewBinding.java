/*
 * Declares the data binding for the category product item card: one final field per view in
 * R.layout.category_product_item_new, plus the ItemProductModel bound to them. Each static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with that layout id, and uses
 * the default binding component when no component is given. setData is left abstract, so a
 * subclass decides how model changes reach the views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;
import com.heytap.store.product.viewmodels.category.ItemProductModel;

public abstract class CategoryProductItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView itemCategoryProduct;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llLearnMoreAndBuy;

  @NonNull
  public final RecyclerView rcyCircle;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvBuyNow;

  @NonNull
  public final AppCompatTextView tvComingSoon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLearnMore;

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

  @Bindable
  protected ItemProductModel mData;

  /**
   * Stores the views in the order given, so callers must keep the argument order. _localFieldCount
   * tells the base class how many observable model fields it may track by slot; the subclass below
   * passes 10.
   */
  protected CategoryProductItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, CardView itemCategoryProduct, AppCompatImageView ivBg,
      AppCompatImageView ivCover, LinearLayout llButton, LinearLayout llLearnMoreAndBuy,
      RecyclerView rcyCircle, AppCompatTextView tvBuy, AppCompatTextView tvBuyNow,
      AppCompatTextView tvComingSoon, AppCompatTextView tvDesc, AppCompatTextView tvLearnMore,
      AppCompatTextView tvName, AppCompatTextView tvNewTag, AppCompatTextView tvOriginPrice,
      AppCompatTextView tvPrice, AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.itemCategoryProduct = itemCategoryProduct;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.llButton = llButton;
    this.llLearnMoreAndBuy = llLearnMoreAndBuy;
    this.rcyCircle = rcyCircle;
    this.tvBuy = tvBuy;
    this.tvBuyNow = tvBuyNow;
    this.tvComingSoon = tvComingSoon;
    this.tvDesc = tvDesc;
    this.tvLearnMore = tvLearnMore;
    this.tvName = tvName;
    this.tvNewTag = tvNewTag;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Nullable
  public ItemProductModel getData() {
    return mData;
  }

  /**
   * Implemented by the subclass, which stores the model, marks every model-driven view as dirty
   * and schedules a rebind.
   */
  public abstract void setData(@Nullable ItemProductModel data);

  /**
   * Uses the default binding component. With attachToRoot true the new root view is also added to
   * root.
   */
  @NonNull
  public static CategoryProductItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the view is not attached
   * anywhere.
   */
  @NonNull
  public static CategoryProductItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CategoryProductItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryProductItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path converges here on the same layout id, differing only in parent, attach
    // flag and component.
    return ViewDataBinding.<CategoryProductItemNewBinding>inflateInternal(inflater, R.layout.category_product_item_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryProductItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryProductItemNewBinding>inflateInternal(inflater, R.layout.category_product_item_new, null, false, component);
  }

  @Deprecated
  public static CategoryProductItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from category_product_item_new.
    return (CategoryProductItemNewBinding)bind(component, view, R.layout.category_product_item_new);
  }
}
