/*
 * Abstract binding for a menu row that keeps the title and subtitle text views and the row's view
 * model; subclasses supply the views found in the layout.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.homepage.ItemGeneralMeMenuVModel;

public abstract class ItemGeneralMeMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * Protected so a subclass setter can store the model it binds.
   */
  @Bindable
  protected ItemGeneralMeMenuVModel viewModel;

  protected ItemGeneralMeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
