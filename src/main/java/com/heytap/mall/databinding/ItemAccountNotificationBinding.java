/*
 * Abstract binding base for the account notification item, holding the icon view and the bindable
 * view model that the subclass reads when binding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.homepage.ItemAccountNotificationViewModel;

public abstract class ItemAccountNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @Bindable
  protected ItemAccountNotificationViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemAccountNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
