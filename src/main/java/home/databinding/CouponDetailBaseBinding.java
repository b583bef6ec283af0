package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.home.component.coupon.CouponVModule;

public abstract class CouponDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout cancelButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView validityText;

  @NonNull
  public final FrameLayout claimButton;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvSubValue;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView conditionText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView scopeText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView tvDesc;

  @Bindable
  protected CouponVModule data;

  protected CouponDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout,
      ConstraintLayout cancelButton,
      AppCompatImageView closeButton,
      RecyclerView recyclerView,
      ProgressBar pbLoading,
      AppCompatTextView tvSubtitle,
      AppCompatTextView tvButton,
      AppCompatTextView validityText,
      FrameLayout claimButton,
      AppCompatTextView tvTag,
      AppCompatTextView tvSubValue,
      AppCompatTextView tvPrice,
      AppCompatTextView conditionText,
      AppCompatTextView tvTitle,
      AppCompatTextView tvName,
      AppCompatTextView scopeText,
      AppCompatTextView descriptionText,
      AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.pbLoading = pbLoading;
    this.tvSubtitle = tvSubtitle;
    this.tvButton = tvButton;
    this.validityText = validityText;
    this.claimButton = claimButton;
    this.tvTag = tvTag;
    this.tvSubValue = tvSubValue;
    this.tvPrice = tvPrice;
    this.conditionText = conditionText;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.scopeText = scopeText;
    this.descriptionText = descriptionText;
    this.tvDesc = tvDesc;
  }

  public abstract void setCouponModule(@Nullable CouponVModule couponModule);

  @Nullable
  public CouponVModule getCouponModule() {
    return data;
  }

  @NonNull
  public static CouponDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponDetailBaseBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.coupon_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CouponDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CouponDetailBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponDetailBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponDetailBaseBinding)bind(component, view, com.heytap.store.home.R.layout.coupon_detail_dialog);
  }
}
