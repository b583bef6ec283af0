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

public abstract class WhatsAppPromotionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.LinearLayout layoutButton;

  @NonNull
  public final android.widget.TextView tvButton;

  protected WhatsAppPromotionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvTitle,
      android.widget.TextView tvContent,
      android.widget.LinearLayout layoutButton,
      android.widget.TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.layoutButton = layoutButton;
    this.tvButton = tvButton;
  }

  @NonNull
  public static WhatsAppPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.whats_app_promotion_layout, root, attachToRoot);
  }

  @NonNull
  public static WhatsAppPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.whats_app_promotion_layout, null, false);
  }

  public static WhatsAppPromotionLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
