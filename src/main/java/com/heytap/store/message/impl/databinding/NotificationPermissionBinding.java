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

public abstract class NotificationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final android.widget.Button allowButton;

  protected NotificationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeButton,
      android.widget.TextView tipText,
      android.widget.Button allowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.tipText = tipText;
    this.allowButton = allowButton;
  }

  @NonNull
  public static NotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_notification_permission_layout, root, attachToRoot);
  }

  @NonNull
  public static NotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_notification_permission_layout, null, false);
  }

  public static NotificationPermissionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
