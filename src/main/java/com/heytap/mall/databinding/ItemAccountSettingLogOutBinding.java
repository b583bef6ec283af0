/*
 * Abstract binding base for the log-out item, exposing the log-out button text view and holding
 * the bindable ItemAccountSettingLogOutButton view model that the subclass reads.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.settings.ItemAccountSettingLogOutButton;

public abstract class ItemAccountSettingLogOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView logOutButton;

  @Bindable
  protected ItemAccountSettingLogOutButton viewModel;

  /**
   * Stores the button view passed in by the subclass.
   */
  protected ItemAccountSettingLogOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView logOutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logOutButton = logOutButton;
  }
}
