/*
 * Abstract data-binding class for the view_user_info layout, exposing its widgets as final fields
 * and holding a UserInfoView as the bound data. The static factories all end in ViewDataBinding's
 * internals with R.layout.view_user_info, and the no-component overloads pass DataBindingUtil's
 * default component. setData is abstract, so writing mData and refreshing the widgets from it is
 * left to a concrete subclass that the data-binding library supplies.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.R;
import com.heytap.usercenter.view.UserInfoView;

public abstract class ViewUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clyUserInfo;

  @NonNull
  public final AppCompatImageView icVipArrow;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvFriend;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final RelativeLayout vipLevelBackground;

  @NonNull
  public final AppCompatTextView vipLevelCenter;

  @NonNull
  public final AppCompatTextView vipLevelIcon;

  @NonNull
  public final AppCompatTextView vipLevelJoin;

  /**
   * Current bound data, read by getData; since setData is abstract, only a subclass assigns it,
   * and it stays null until one does.
   */
  @Bindable
  protected UserInfoView mData;

  /**
   * The widgets arrive already resolved, and the binding component, root and local field count are
   * handed to ViewDataBinding unchanged.
   */
  protected ViewUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clyUserInfo, AppCompatImageView icVipArrow, AppCompatImageView ivAvatar,
      AppCompatTextView tvFriend, AppCompatTextView tvSignIn, AppCompatTextView tvUserInfo,
      AppCompatTextView tvUserName, RelativeLayout vipLevelBackground,
      AppCompatTextView vipLevelCenter, AppCompatTextView vipLevelIcon,
      AppCompatTextView vipLevelJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clyUserInfo = clyUserInfo;
    this.icVipArrow = icVipArrow;
    this.ivAvatar = ivAvatar;
    this.tvFriend = tvFriend;
    this.tvSignIn = tvSignIn;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.vipLevelBackground = vipLevelBackground;
    this.vipLevelCenter = vipLevelCenter;
    this.vipLevelIcon = vipLevelIcon;
    this.vipLevelJoin = vipLevelJoin;
  }

  /**
   * Accepts null, which getData then returns as is.
   */
  public abstract void setData(@Nullable UserInfoView data);

  @Nullable
  public UserInfoView getData() {
    return mData;
  }

  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewUserInfoBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewUserInfoBinding>inflateInternal(inflater, R.layout.view_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return ViewDataBinding.<ViewUserInfoBinding>inflateInternal(inflater, R.layout.view_user_info, null, false, component);
  }

  @Deprecated
  public static ViewUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the cast narrows it to
    // this type.
    return (ViewUserInfoBinding)bind(component, view, R.layout.view_user_info);
  }
}
