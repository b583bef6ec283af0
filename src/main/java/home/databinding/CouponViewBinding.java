package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.home.component.coupon.CouponView;

public abstract class CouponViewBinding extends ViewDataBinding {
  @NonNull
  public final CouponView couponView;

  protected CouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CouponView couponView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponView = couponView;
  }

  @NonNull
  public static CouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponViewBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CouponViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponViewBinding)bind(component, view, com.heytap.store.home.R.layout.coupon_layout);
  }
}
