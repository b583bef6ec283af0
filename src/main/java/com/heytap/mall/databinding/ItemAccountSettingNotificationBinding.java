/*
 * Abstract binding base for an account notification setting row. It exposes a Switch and a title
 * text view, and holds the bindable ItemAccountSettingNotificationVModel for the subclass.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.settings.ItemAccountSettingNotificationVModel;

public abstract class ItemAccountSettingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Switch sw;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected ItemAccountSettingNotificationVModel viewModel;

  /**
   * Stores the views the subclass passes in; _localFieldCount is its number of observable slots.
   */
  protected ItemAccountSettingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch sw, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sw = sw;
    this.titleText = titleText;
  }
}
