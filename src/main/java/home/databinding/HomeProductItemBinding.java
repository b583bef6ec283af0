package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.home.component.product.ItemProductModel;

public abstract class HomeProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvComingSoon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvOriginalPriceLabel;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatImageView ivDefaultBg;

  @Bindable
  protected ItemProductModel product;

  protected HomeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain,
      AppCompatImageView ivBg,
      AppCompatImageView ivCover,
      LinearLayout llPriceContainer,
      AppCompatTextView tvBadge,
      AppCompatTextView tvComingSoon,
      AppCompatTextView tvDesc,
      AppCompatTextView tvHint,
      AppCompatTextView tvName,
      AppCompatTextView tvNew,
      AppCompatTextView tvOriginPrice,
      AppCompatTextView tvOriginalPriceLabel,
      AppCompatTextView tvPrice,
      AppCompatImageView ivDefaultBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.llPriceContainer = llPriceContainer;
    this.tvBadge = tvBadge;
    this.tvComingSoon = tvComingSoon;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginalPriceLabel = tvOriginalPriceLabel;
    this.tvPrice = tvPrice;
    this.ivDefaultBg = ivDefaultBg;
  }

  public abstract void setProduct(@Nullable ItemProductModel product);

  @Nullable
  public ItemProductModel getProduct() {
    return product;
  }

  @NonNull
  public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeProductItemBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.home_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeProductItemBinding)bind(component, view, com.heytap.store.home.R.layout.home_product_item);
  }
}
