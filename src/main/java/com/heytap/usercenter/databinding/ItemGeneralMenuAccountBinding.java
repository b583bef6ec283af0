/*
 * Declares the binding type for the general menu item layout. It exposes six views of that layout
 * and the bound MenuEntity, and offers the inflate and bind entry points; setData is left to the
 * implementing subclass.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.R;
import com.heytap.usercenter.data.enetity.MenuEntity;

public abstract class ItemGeneralMenuAccountBinding extends ViewDataBinding {

  /**
   * The view fields are final and are set once by the constructor from views the implementation
   * located in the layout.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvAllDot;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvNumDot;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MenuEntity mData;

  protected ItemGeneralMenuAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrow, ConstraintLayout titleLayout,
      AppCompatTextView tvAllDot, AppCompatTextView tvInfo, AppCompatTextView tvNumDot,
      AppCompatTextView tvTitle) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its listener slots for
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.titleLayout = titleLayout;
    this.tvAllDot = tvAllDot;
    this.tvInfo = tvInfo;
    this.tvNumDot = tvNumDot;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable MenuEntity data);

  @Nullable
  public MenuEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemGeneralMenuAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, and every inflate
    // path ends in inflateInternal with item_general_menu_account.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGeneralMenuAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralMenuAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches to a parent, because it passes null and false.
    return ViewDataBinding.<ItemGeneralMenuAccountBinding>inflateInternal(inflater, R.layout.item_general_menu_account, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemGeneralMenuAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneralMenuAccountBinding>inflateInternal(inflater, R.layout.item_general_menu_account, root, attachToRoot, component);
  }

  public static ItemGeneralMenuAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneralMenuAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_general_menu_account.
    return (ItemGeneralMenuAccountBinding)bind(component, view, R.layout.item_general_menu_account);
  }
}
