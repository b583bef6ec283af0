/*
 * Typed view holder for the settings layout. It exposes nine views from R.layout.activity_setting
 * as final fields, among them the notification row, the title bar and its right-hand text and
 * button, and holds the bound activity as the layout variable view. The inflate and bind overloads
 * either take a component or use DataBindingUtil's default one. All inflation goes through
 * ViewDataBinding's inflateInternal with this layout id. setView is left to a subclass.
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

import com.google.android.material.button.MaterialButton;
import com.heytap.usercenter.R;
import com.heytap.usercenter.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMessageArrow;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvRightOne;

  /**
   * Typed as MaterialButton, unlike the other tv fields, so callers get button behaviour from it
   * rather than a plain text view.
   */
  @NonNull
  public final MaterialButton tvRightTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersionRightOne;

  /**
   * Layout variable view, returned by getView; null until set.
   */
  @Bindable
  protected SettingActivity mView;

  /**
   * Stores the nine views after the superclass has taken the component, the root and the
   * observable-field count.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotification, FrameLayout flBack, AppCompatImageView ivBack,
      AppCompatImageView ivMessageArrow, ConstraintLayout titleLayout,
      AppCompatTextView tvRightOne, MaterialButton tvRightTwo, AppCompatTextView tvTitle,
      AppCompatTextView tvVersionRightOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotification = clNotification;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivMessageArrow = ivMessageArrow;
    this.titleLayout = titleLayout;
    this.tvRightOne = tvRightOne;
    this.tvRightTwo = tvRightTwo;
    this.tvTitle = tvTitle;
    this.tvVersionRightOne = tvVersionRightOne;
  }

  public abstract void setView(@Nullable SettingActivity view);

  @Nullable
  public SettingActivity getView() {
    return mView;
  }

  /**
   * Passes the default component; with attachToRoot true the layout is also added to root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated activity_setting view using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the layout id and casts the result to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
