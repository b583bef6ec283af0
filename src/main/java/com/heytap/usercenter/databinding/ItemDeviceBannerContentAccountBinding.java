/*
 * Holds typed references to the eight views of the item_device_banner_content_account layout: a
 * button, an image, a linear layout and five text views. It also holds a DeviceBannerItemEntity
 * slot that getData returns. Instances come from the static bind and inflate overloads, which all
 * end in the inherited bind or inflateInternal with this layout resource. When no component is
 * passed they use DataBindingUtil's default one. How the entity is copied onto the views is left
 * to the subclass that implements setData.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.R;
import com.heytap.usercenter.data.enetity.DeviceBannerItemEntity;

public abstract class ItemDeviceBannerContentAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton butDevice;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llTradeIn;

  @NonNull
  public final AppCompatTextView tvBonus;

  @NonNull
  public final AppCompatTextView tvDeviceDec;

  @NonNull
  public final AppCompatTextView tvDeviceTitle;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvTradeInText;

  /**
   * Null until a subclass assigns it; getData hands it back unchanged.
   */
  @Bindable
  protected DeviceBannerItemEntity mData;

  /**
   * Each view argument is stored once in a final field, so a binding keeps the same view objects
   * for its whole lifetime.
   */
  protected ItemDeviceBannerContentAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton butDevice, AppCompatImageView ivImage,
      LinearLayout llTradeIn, AppCompatTextView tvBonus, AppCompatTextView tvDeviceDec,
      AppCompatTextView tvDeviceTitle, AppCompatTextView tvDiscount,
      AppCompatTextView tvTradeInText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butDevice = butDevice;
    this.ivImage = ivImage;
    this.llTradeIn = llTradeIn;
    this.tvBonus = tvBonus;
    this.tvDeviceDec = tvDeviceDec;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvDiscount = tvDiscount;
    this.tvTradeInText = tvTradeInText;
  }

  public abstract void setData(@Nullable DeviceBannerItemEntity data);

  @Nullable
  public DeviceBannerItemEntity getData() {
    return mData;
  }

  public static ItemDeviceBannerContentAccountBinding bind(@NonNull View view) {
    // Same as the two-argument form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBannerContentAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceBannerContentAccountBinding)bind(component, view, R.layout.item_device_banner_content_account);
  }

  @NonNull
  public static ItemDeviceBannerContentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceBannerContentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceBannerContentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return (ItemDeviceBannerContentAccountBinding)inflateInternal(inflater, R.layout.item_device_banner_content_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeviceBannerContentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return (ItemDeviceBannerContentAccountBinding)inflateInternal(inflater, R.layout.item_device_banner_content_account, null, false, component);
  }
}
