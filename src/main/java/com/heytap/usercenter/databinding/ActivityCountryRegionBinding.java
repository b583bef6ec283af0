/*
 * Typed view holder for the country/region layout. It exposes eight views from
 * R.layout.activity_country_region as final fields and keeps the bound activity as the layout
 * variable view. The inflate and bind overloads that take no component fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with this layout id. The subclass passes the mapped
 * views to the constructor and implements setView.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.heytap.usercenter.CountryRegionActivity;
import com.heytap.usercenter.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ActivityCountryRegionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Progress indicator that sits with the list and the bottom confirm area; no method in this
   * class shows or hides it.
   */
  @NonNull
  public final CircularProgressBar pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Layout variable named view, read by getView and assigned only through the subclass's setView;
   * it stays null until set.
   */
  @Bindable
  protected CountryRegionActivity mView;

  /**
   * The superclass first records the component, the root and how many observable fields the
   * subclass tracks, then each view argument is stored; every view is expected non-null, as the
   * annotations state.
   */
  protected ActivityCountryRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, MaterialButton btnConfirm, FrameLayout flBack, FrameLayout flBottom,
      AppCompatImageView ivBack, CircularProgressBar pb, RecyclerView recyclerView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnConfirm = btnConfirm;
    this.flBack = flBack;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable CountryRegionActivity view);

  @Nullable
  public CountryRegionActivity getView() {
    return mView;
  }

  /**
   * Passes the default component; with attachToRoot true the inflated layout is also added to root
   * as well as returned.
   */
  @NonNull
  public static ActivityCountryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountryRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryRegionBinding>inflateInternal(inflater, R.layout.activity_country_region, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCountryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryRegionBinding>inflateInternal(inflater, R.layout.activity_country_region, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_country_region, using the default
   * component, and casts the result to this type.
   */
  public static ActivityCountryRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCountryRegionBinding)bind(component, view, R.layout.activity_country_region);
  }
}
