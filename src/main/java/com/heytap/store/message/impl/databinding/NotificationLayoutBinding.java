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

public abstract class NotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.ImageView messageImage;

  @NonNull
  public final android.widget.TextView imageCountText;

  @NonNull
  public final android.view.View unreadDot;

  @Bindable
  protected com.heytap.store.message.impl.view.MessageEntity mEntity;

  protected NotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.widget.TextView timeText,
      android.widget.TextView contentText,
      android.widget.ImageView messageImage,
      android.widget.TextView imageCountText,
      android.view.View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.messageImage = messageImage;
    this.imageCountText = imageCountText;
    this.unreadDot = unreadDot;
  }

  public abstract void setEntity(@Nullable com.heytap.store.message.impl.view.MessageEntity entity);

  @Nullable
  public com.heytap.store.message.impl.view.MessageEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.message_notification_layout, root, attachToRoot);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.message_notification_layout, null, false);
  }

  public static NotificationLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
