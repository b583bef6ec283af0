package com.heytap.store.message.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.message.impl.R;

public abstract class PromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final com.heytap.store.message.impl.view.PromotionItemView promotionView;

  protected PromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.heytap.store.message.impl.view.PromotionItemView promotionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionView = promotionView;
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_promotion_message, root, attachToRoot);
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_promotion_message, null, false);
  }

  public static PromotionItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
