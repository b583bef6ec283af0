package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.home.viewmodels.ProductModuleViewModel;

public abstract class HorizontalOperateContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonImage;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout imageFrameLayout;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected ProductModuleViewModel viewModel;

  protected HorizontalOperateContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonImage,
      AppCompatImageView image,
      LinearLayout imageFrameLayout,
      AppCompatTextView descText,
      AppCompatTextView priceText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonImage = buttonImage;
    this.image = image;
    this.imageFrameLayout = imageFrameLayout;
    this.descText = descText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ProductModuleViewModel viewModel);

  @Nullable
  public ProductModuleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HorizontalOperateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalOperateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorizontalOperateContentBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.home_item_horizontal_operate_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalOperateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HorizontalOperateContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalOperateContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HorizontalOperateContentBinding)bind(component, view, com.heytap.store.home.R.layout.home_item_horizontal_operate_item);
  }
}
