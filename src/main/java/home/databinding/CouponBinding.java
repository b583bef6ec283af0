package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.home.component.coupon.CouponVModule;

public abstract class CouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final LinearLayout couponListLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView actionText;

  @Bindable
  protected CouponVModule viewModel;

  protected CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout couponContainer,
      ConstraintLayout rootLayout,
      FrameLayout loadingFrame,
      LinearLayout couponListLayout,
      LinearLayout timeLayout,
      RecyclerView couponList,
      AppCompatTextView titleText,
      ProgressBar progressBar,
      AppCompatTextView amountText,
      AppCompatTextView dateText,
      AppCompatTextView statusText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponContainer = couponContainer;
    this.rootLayout = rootLayout;
    this.loadingFrame = loadingFrame;
    this.couponListLayout = couponListLayout;
    this.timeLayout = timeLayout;
    this.couponList = couponList;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable CouponVModule viewModel);

  @Nullable
  public CouponVModule getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.coupon_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponBinding)bind(component, view, com.heytap.store.home.R.layout.coupon_adapter_item);
  }
}
