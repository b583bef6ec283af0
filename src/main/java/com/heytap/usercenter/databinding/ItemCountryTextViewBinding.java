/*
 * Binding for the item_country_text_view layout that keeps only the root view and a TextViewEntity
 * slot. Its bind and inflate overloads all end in the inherited bind or inflateInternal with that
 * one layout resource, using DataBindingUtil's default component when none is passed. setData is
 * left to a subclass.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.R;
import com.heytap.usercenter.data.enetity.TextViewEntity;

public abstract class ItemCountryTextViewBinding extends ViewDataBinding {
  /**
   * May be null; getData returns it as it stands.
   */
  @Bindable
  protected TextViewEntity mData;

  /**
   * Takes no view arguments, so a subclass reaches the layout's views by its own means.
   */
  protected ItemCountryTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable TextViewEntity data);

  @Nullable
  public TextViewEntity getData() {
    return mData;
  }

  public static ItemCountryTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCountryTextViewBinding)bind(component, view, R.layout.item_country_text_view);
  }

  @NonNull
  public static ItemCountryTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountryTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountryTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCountryTextViewBinding)inflateInternal(inflater, R.layout.item_country_text_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCountryTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the inflated root detached from any
    // parent.
    return (ItemCountryTextViewBinding)inflateInternal(inflater, R.layout.item_country_text_view, null, false, component);
  }
}
