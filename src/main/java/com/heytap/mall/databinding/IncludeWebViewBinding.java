/*
 * Declares the typed handle for a layout that holds a container for web content and a back button,
 * with a bindable view model slot whose loading state and completion callback the concrete
 * subclass wires to the button.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.BaseWebViewModel;

public abstract class IncludeWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout webContainer;

  @Bindable
  protected BaseWebViewModel viewModel;

  protected IncludeWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout webContainer, AppCompatImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.backButton = backButton;
  }
}
