/*
 * Typed view holder for the message notification layout. It exposes thirteen views from
 * R.layout.activity_message_notification as final fields, among them the push and message type
 * switches and their row containers. The bound activity is kept as the layout variable view. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind. The
 * subclass maps the views and implements setView.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.R;
import com.heytap.usercenter.message.MessageNotificationActivity;

public abstract class ActivityMessageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessageChannel;

  @NonNull
  public final ConstraintLayout clMessageType;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMessage;

  /**
   * Platform Switch widgets; neither this class nor its subclass reads or sets their checked
   * state, so that is up to whoever holds the binding.
   */
  @NonNull
  public final Switch swMessageType;

  @NonNull
  public final Switch swPush;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMessageChannelTitle;

  @NonNull
  public final AppCompatTextView tvMessageTypeDesc;

  @NonNull
  public final AppCompatTextView tvMessageTypeTitle;

  @NonNull
  public final AppCompatTextView tvPush;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Layout variable view, returned by getView; null until setView is called.
   */
  @Bindable
  protected MessageNotificationActivity mView;

  /**
   * The thirteen views arrive in the same order as the fields; _localFieldCount goes to the
   * superclass, which sizes its observable-field registrations from it.
   */
  protected ActivityMessageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMessageChannel, ConstraintLayout clMessageType,
      FrameLayout flBack, AppCompatImageView ivBack, AppCompatImageView ivMessage,
      Switch swMessageType, Switch swPush, AppCompatTextView tvDesc,
      AppCompatTextView tvMessageChannelTitle, AppCompatTextView tvMessageTypeDesc,
      AppCompatTextView tvMessageTypeTitle, AppCompatTextView tvPush, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessageChannel = clMessageChannel;
    this.clMessageType = clMessageType;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.swMessageType = swMessageType;
    this.swPush = swPush;
    this.tvDesc = tvDesc;
    this.tvMessageChannelTitle = tvMessageChannelTitle;
    this.tvMessageTypeDesc = tvMessageTypeDesc;
    this.tvMessageTypeTitle = tvMessageTypeTitle;
    this.tvPush = tvPush;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable MessageNotificationActivity view);

  @Nullable
  public MessageNotificationActivity getView() {
    return mView;
  }

  /**
   * Passes the default component; with attachToRoot true the layout is also added to root.
   */
  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated path that all no-root inflation ends in; the component may be null.
    return ViewDataBinding.<ActivityMessageNotificationBinding>inflateInternal(inflater, R.layout.activity_message_notification, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNotificationBinding>inflateInternal(inflater, R.layout.activity_message_notification, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_message_notification with the default component
   * and casts the result to this type.
   */
  public static ActivityMessageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageNotificationBinding)bind(component, view, R.layout.activity_message_notification);
  }
}
