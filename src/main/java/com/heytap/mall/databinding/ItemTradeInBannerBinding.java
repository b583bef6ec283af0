package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.home.ItemTradeInVModel;

/**
 * Views of the trade-in banner (item_trade_in_banner): the image, the amount, price and tag texts and
 * the underlined upgrade link.
 */
public abstract class ItemTradeInBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;
  @NonNull
  public final AppCompatTextView titleView;
  @NonNull
  public final AppCompatTextView priceView;
  @NonNull
  public final AppCompatTextView originalPriceView;
  @NonNull
  public final AppCompatTextView tagView;
  @NonNull
  public final AppCompatTextView tvUpgrade;

  @Bindable
  protected ItemTradeInVModel mViewModel;

  protected ItemTradeInBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatTextView titleView, AppCompatTextView priceView,
      AppCompatTextView originalPriceView, AppCompatTextView tagView, AppCompatTextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.titleView = titleView;
    this.priceView = priceView;
    this.originalPriceView = originalPriceView;
    this.tagView = tagView;
    this.tvUpgrade = tvUpgrade;
  }
}
