/*
 * Holds the views of a VIP membership card item and its bindable viewModel, for a concrete
 * subclass to bind. The constructor receives a long list of views and stores ten of them. Three
 * fields are second names for views already stored, so both names always refer to the same object.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.heytap.mall.viewmodel.me.homepage.ItemVipMemberShipViewModel;

public abstract class ItemVipMemberShipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView vipIcon;

  @NonNull
  public final RelativeLayout memberContainer;

  @NonNull
  public final View dividerView;

  /**
   * rootLayout is assigned the same object as cardView in the constructor.
   */
  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final AppCompatImageView flagImage;

  @NonNull
  public final RelativeLayout flagLayout;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final View levelBackground;

  @Bindable
  protected ItemVipMemberShipViewModel viewModel;

  protected ItemVipMemberShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout, AppCompatImageView ivVipMemberBenefitThree,
      AppCompatImageView ivVipMemberBenefitTwo, AppCompatImageView ivVipMemberBenefitOne,
      AppCompatImageView imageView23, MaterialCardView cardView, AppCompatImageView vipIcon,
      RelativeLayout memberContainer, View dividerView, AppCompatImageView helpIcon,
      AppCompatImageView levelIcon, View levelBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.vipIcon = vipIcon;
    this.memberContainer = memberContainer;
    this.dividerView = dividerView;
    // The Impl binds the root (click), the VIP icon and the member container (visibility) under
    // these names.
    this.rootLayout = cardView;
    // flagImage and flagLayout alias vipIcon and memberContainer in the same way.
    this.flagImage = vipIcon;
    this.flagLayout = memberContainer;
    this.helpIcon = helpIcon;
    this.levelIcon = levelIcon;
    this.levelBackground = levelBackground;
  }
}
