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

/**
 * Holds the views of the VIP membership item that outside code can reach, plus the bound
 * viewModel.
 */
public abstract class ItemVipMemberShipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView vipIcon;

  @NonNull
  public final RelativeLayout memberContainer;

  @NonNull
  public final View dividerView;

  @Bindable
  protected ItemVipMemberShipViewModel viewModel;

  protected ItemVipMemberShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout, AppCompatImageView ivVipMemberBenefitThree,
      AppCompatImageView ivVipMemberBenefitTwo, AppCompatImageView ivVipMemberBenefitOne,
      AppCompatImageView imageView23, MaterialCardView cardView, AppCompatImageView vipIcon,
      RelativeLayout memberContainer, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so each view reference stays fixed for the life of
    // the binding.
    this.cardView = cardView;
    this.vipIcon = vipIcon;
    this.memberContainer = memberContainer;
    this.dividerView = dividerView;
  }
}
