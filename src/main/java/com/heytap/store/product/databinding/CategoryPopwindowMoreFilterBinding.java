/*
 * Wraps the category_popwindow_more_filter layout: a root ConstraintLayout, a close image, two
 * MeasureRecyclerView lists, a button row, a scrolling content area and four text views. It also
 * exposes a bindable CategoryMoreFilterWindowVModel. The static factories follow the same chain as
 * the other bindings. The default-component overloads forward to the deprecated ones, which pass
 * the layout id to ViewDataBinding's bind or inflateInternal and cast the result. Setting the
 * model goes through the abstract setData; getData simply returns the protected mData field.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;
import com.heytap.store.product.viewmodels.category.CategoryMoreFilterWindowVModel;
import com.heytap.store.product.views.coustom.view.MeasureRecyclerView;

public abstract class CategoryPopwindowMoreFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MeasureRecyclerView includeRecycler;

  @NonNull
  public final MeasureRecyclerView includeSortOption;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ScrollView llyContent;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSortTitle;

  /**
   * Holds the current model, which the concrete setData assigns. It is null until a model is set.
   */
  @Bindable
  protected CategoryMoreFilterWindowVModel mData;

  /**
   * Parameters follow field order, not layout order. The subclass must pass each view cast to the
   * matching type, or construction fails with a ClassCastException.
   */
  protected CategoryPopwindowMoreFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, AppCompatImageView close,
      MeasureRecyclerView includeRecycler, MeasureRecyclerView includeSortOption,
      LinearLayout llButton, ScrollView llyContent, AppCompatTextView title,
      AppCompatTextView tvConfirm, AppCompatTextView tvReset, AppCompatTextView tvSortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.close = close;
    this.includeRecycler = includeRecycler;
    this.includeSortOption = includeSortOption;
    this.llButton = llButton;
    this.llyContent = llyContent;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvSortTitle = tvSortTitle;
  }

  /**
   * The view must have been inflated from category_popwindow_more_filter for the cast in the
   * overload below to succeed.
   */
  public static CategoryPopwindowMoreFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root nothing is attached, and root's layout params are not applied.
   */
  @NonNull
  public static CategoryPopwindowMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryPopwindowMoreFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryPopwindowMoreFilterBinding)bind(component, view, R.layout.category_popwindow_more_filter);
  }

  @Deprecated
  @NonNull
  public static CategoryPopwindowMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryPopwindowMoreFilterBinding)inflateInternal(inflater, R.layout.category_popwindow_more_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The caller must attach the returned root view, for example as a
   * popup's content.
   */
  @NonNull
  public static CategoryPopwindowMoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryPopwindowMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryPopwindowMoreFilterBinding)inflateInternal(inflater, R.layout.category_popwindow_more_filter, null, false, component);
  }

  /**
   * Returns the last model stored in mData, or null if none has been set.
   */
  @Nullable
  public CategoryMoreFilterWindowVModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable CategoryMoreFilterWindowVModel data);
}
