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

public abstract class PromotionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subText;

  @NonNull
  public final android.widget.ImageView promotionImage;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView learnMoreText;

  @NonNull
  public final android.widget.ImageView indicatorImage;

  @Bindable
  protected com.heytap.store.message.impl.view.MessageEntity mEntity;

  protected PromotionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.widget.TextView subText,
      android.widget.ImageView promotionImage,
      android.widget.TextView contentText,
      android.widget.TextView learnMoreText,
      android.widget.ImageView indicatorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subText = subText;
    this.promotionImage = promotionImage;
    this.contentText = contentText;
    this.learnMoreText = learnMoreText;
    this.indicatorImage = indicatorImage;
  }

  public abstract void setEntity(@Nullable com.heytap.store.message.impl.view.MessageEntity entity);

  @Nullable
  public com.heytap.store.message.impl.view.MessageEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static PromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.message_promotion_layout, root, attachToRoot);
  }

  @NonNull
  public static PromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.message_promotion_layout, null, false);
  }

  public static PromotionLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
