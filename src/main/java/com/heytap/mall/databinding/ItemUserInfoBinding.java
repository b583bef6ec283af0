/*
 * Declares the user-info item binding's public avatar and name views and its bindable viewModel,
 * which a concrete subclass fills in through the protected constructor.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.heytap.mall.viewmodel.me.homepage.userinfo.ItemUserInfoViewModel;

public abstract class ItemUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @Bindable
  protected ItemUserInfoViewModel viewModel;

  protected ItemUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }
}
