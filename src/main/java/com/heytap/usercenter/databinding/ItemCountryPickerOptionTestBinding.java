/*
 * Exposes the views of the item_country_picker_option_test layout as typed final fields (a flag
 * image, three text views and a stroke view), plus one CountryPickerEntity slot. Instances come
 * either from inflating that layout or from binding a view that is already inflated. Every bind
 * and inflate overload ends in the inherited bind or inflateInternal with the same layout
 * resource, and uses DataBindingUtil's default component when none is given. setData is left to a
 * subclass, which decides how the entity reaches the views.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.R;
import com.heytap.usercenter.data.enetity.CountryPickerEntity;

public abstract class ItemCountryPickerOptionTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final View viewStroke;

  /**
   * Current entity, returned unchanged by getData; it may be null, so a subclass must handle the
   * unset case.
   */
  @Bindable
  protected CountryPickerEntity mData;

  /**
   * The view arguments are stored as given, and _localFieldCount is passed on to the base as the
   * number of observed fields.
   */
  protected ItemCountryPickerOptionTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFlag, AppCompatTextView tvCode,
      AppCompatTextView tvCountry, AppCompatTextView tvLanguage, View viewStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvLanguage = tvLanguage;
    this.viewStroke = viewStroke;
  }

  public abstract void setData(@Nullable CountryPickerEntity data);

  @Nullable
  public CountryPickerEntity getData() {
    return mData;
  }

  public static ItemCountryPickerOptionTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryPickerOptionTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCountryPickerOptionTestBinding)bind(component, view, R.layout.item_country_picker_option_test);
  }

  @NonNull
  public static ItemCountryPickerOptionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountryPickerOptionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountryPickerOptionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCountryPickerOptionTestBinding)inflateInternal(inflater, R.layout.item_country_picker_option_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCountryPickerOptionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached to
    // any parent.
    return (ItemCountryPickerOptionTestBinding)inflateInternal(inflater, R.layout.item_country_picker_option_test, null, false, component);
  }
}
