/*
 * Abstract binding base for an account settings menu row. It exposes the row's title text,
 * MaterialButton and subtitle text views, and holds the bindable ItemAccountSettingMenuVModel that
 * the subclass reads.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.me.settings.ItemAccountSettingMenuVModel;

public abstract class ItemAccountSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  protected ItemAccountSettingMenuVModel viewModel;

  /**
   * The subclass passes the views in its own slot order; _localFieldCount is its number of
   * observable slots.
   */
  protected ItemAccountSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, MaterialButton button, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.button = button;
    this.subtitleText = subtitleText;
  }
}
