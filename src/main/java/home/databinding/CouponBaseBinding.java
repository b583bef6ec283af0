package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CouponBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView invalidTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final View dividerBottom;

  protected CouponBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponName,
      TextView invalidTime,
      TextView price,
      LinearLayout rootLayout,
      LinearLayout priceLayout,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponName = couponName;
    this.invalidTime = invalidTime;
    this.price = price;
    this.rootLayout = rootLayout;
    this.priceLayout = priceLayout;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static CouponBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponBaseBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.coupon_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CouponBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponBaseBinding)bind(component, view, com.heytap.store.home.R.layout.coupon_dialog_item);
  }
}
