/*
 * Abstract binding for a general list menu row, holding the title and subtitle text views and the
 * bound list menu view model for subclasses to fill in.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemGeneralListMenuViewModel;

public abstract class ItemGeneralMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * Protected so a subclass setter can store the model it binds.
   */
  @Bindable
  protected ItemGeneralListMenuViewModel mViewModel;

  protected ItemGeneralMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
