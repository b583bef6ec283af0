package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentRowBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clickArea;

  @NonNull
  public final ConstraintLayout rowContainer;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView valueText;

  protected ContentRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clickArea,
      ConstraintLayout rowContainer,
      AppCompatImageView arrowIcon,
      AppCompatImageView icon,
      View divider,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickArea = clickArea;
    this.rowContainer = rowContainer;
    this.arrowIcon = arrowIcon;
    this.icon = icon;
    this.divider = divider;
    this.valueText = valueText;
  }

  @NonNull
  public static ContentRowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentRowBaseBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.bind_device_award_dapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentRowBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ContentRowBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentRowBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentRowBaseBinding)bind(component, view, com.heytap.store.home.R.layout.bind_device_award_dapter_item);
  }
}
