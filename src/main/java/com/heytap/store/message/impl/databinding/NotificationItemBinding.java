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

public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final com.heytap.store.message.impl.view.NotificationItemView notificationView;

  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.heytap.store.message.impl.view.NotificationItemView notificationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationView = notificationView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_notification_message, root, attachToRoot);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_notification_message, null, false);
  }

  public static NotificationItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
