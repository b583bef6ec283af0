/*
 * Defines the abstract binding for the category_fragment layout: a final reference to each view
 * the layout exposes by id, the included search-bar binding, and one bindable CategoryVMViewModel
 * variable. The constructor only stores the view references that a concrete subclass passes in.
 * Each static bind and inflate factory routes to ViewDataBinding's bind or inflateInternal with
 * R.layout.category_fragment and casts the result. Callers get an instance from one of these
 * factories, then call setData to supply the view model, and getData reads it back.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.heytap.store.product.R;
import com.heytap.store.product.viewmodels.category.CategoryVMViewModel;
import com.heytap.store.product.views.widgets.FragmentStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CategoryFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout categoryFragmentAppbar;

  @NonNull
  public final AppCompatImageView cbView;

  @NonNull
  public final ConstraintLayout clyBar;

  @NonNull
  public final ConstraintLayout cvCart;

  @NonNull
  public final TextView filter;

  @NonNull
  public final FrameLayout flCategoryTitle;

  @NonNull
  public final FrameLayout flySkeleton;

  @NonNull
  public final FragmentStatusView fragmentStatusView;

  /**
   * A nested binding rather than a View; the subclass forwards invalidation, lifecycle owner and
   * pending-binding checks to it.
   */
  @NonNull
  public final WidgetSearchLayoutBinding includeCategorySearchBar;

  @NonNull
  public final AppCompatImageView ivCartBg;

  @NonNull
  public final AppCompatTextView ivCartDot;

  @NonNull
  public final AppCompatImageView ivCompare;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final AppCompatImageView ivShadowShade;

  @NonNull
  public final MotionLayout mainCategoryTitle;

  @NonNull
  public final RecyclerView recyclerViewCategoryTitle;

  @NonNull
  public final FrameLayout rlCbView;

  @NonNull
  public final RecyclerView rvRecommendBanner;

  @NonNull
  public final ImageView statusBar;

  @NonNull
  public final SmartRefreshLayout swLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewpager2Category;

  @Bindable
  protected CategoryVMViewModel mData;

  /**
   * The argument order must match the casts in the subclass constructor. _localFieldCount fixes
   * how many observable slots the subclass can register.
   */
  protected CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout categoryFragmentAppbar, AppCompatImageView cbView,
      ConstraintLayout clyBar, ConstraintLayout cvCart, TextView filter,
      FrameLayout flCategoryTitle, FrameLayout flySkeleton, FragmentStatusView fragmentStatusView,
      WidgetSearchLayoutBinding includeCategorySearchBar, AppCompatImageView ivCartBg,
      AppCompatTextView ivCartDot, AppCompatImageView ivCompare, ImageView ivHomeLogo,
      AppCompatImageView ivShadowShade, MotionLayout mainCategoryTitle,
      RecyclerView recyclerViewCategoryTitle, FrameLayout rlCbView,
      RecyclerView rvRecommendBanner, ImageView statusBar, SmartRefreshLayout swLayout,
      CollapsingToolbarLayout toolbarLayout, ViewPager2 viewpager2Category) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFragmentAppbar = categoryFragmentAppbar;
    this.cbView = cbView;
    this.clyBar = clyBar;
    this.cvCart = cvCart;
    this.filter = filter;
    this.flCategoryTitle = flCategoryTitle;
    this.flySkeleton = flySkeleton;
    this.fragmentStatusView = fragmentStatusView;
    this.includeCategorySearchBar = includeCategorySearchBar;
    this.ivCartBg = ivCartBg;
    this.ivCartDot = ivCartDot;
    this.ivCompare = ivCompare;
    this.ivHomeLogo = ivHomeLogo;
    this.ivShadowShade = ivShadowShade;
    this.mainCategoryTitle = mainCategoryTitle;
    this.recyclerViewCategoryTitle = recyclerViewCategoryTitle;
    this.rlCbView = rlCbView;
    this.rvRecommendBanner = rvRecommendBanner;
    this.statusBar = statusBar;
    this.swLayout = swLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewpager2Category = viewpager2Category;
  }

  /**
   * The implementation stores the value, marks the binding dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable CategoryVMViewModel data);

  @Nullable
  public CategoryVMViewModel getData() {
    // Null until setData has been called with a non-null view model.
    return mData;
  }

  /**
   * Binds to a view that was already inflated, using whatever default component DataBindingUtil
   * holds.
   */
  public static CategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a CategoryFragmentBinding.
    return (CategoryFragmentBinding)bind(component, view, R.layout.category_fragment);
  }

  @Deprecated
  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return (CategoryFragmentBinding)inflateInternal(inflater, R.layout.category_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no layout parameters come from a parent and nothing is
    // attached.
    return (CategoryFragmentBinding)inflateInternal(inflater, R.layout.category_fragment, null, false, component);
  }
}
