/*
 * Declares the typed holder for the country-picker dialog layout. It holds two included bindings,
 * a confirm-button footer and a country list built on a recycler-view layout, plus a confirm text
 * view. It has no bindable view-model field; the subclass fixes the views at construction.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;

public abstract class DialogCountryPickerBinding extends ViewDataBinding {
  @NonNull
  public final ItemCountryConfirmFooterBinding includeConfirmButton;

  @NonNull
  public final WidgetRecyclerViewBinding includeCountries;

  @NonNull
  public final AppCompatTextView confirmText;

  protected DialogCountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCountryConfirmFooterBinding includeConfirmButton, WidgetRecyclerViewBinding includeCountries,
      AppCompatTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeConfirmButton = includeConfirmButton;
    this.includeCountries = includeCountries;
    this.confirmText = confirmText;
  }
}
