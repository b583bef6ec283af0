/*
 * Base binding for a web view entry screen. It keeps a close button and a bindable view model
 * field that subclasses set and read. The mViewModel field is @Bindable, so changes to it can be
 * announced through notifyPropertyChanged.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.heytap.mall.viewmodel.me.webdebug.ActivityTestWebViewEntryViewModel;

public abstract class ActivityTestWebViewEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @Bindable
  protected ActivityTestWebViewEntryViewModel mViewModel;

  protected ActivityTestWebViewEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }
}
