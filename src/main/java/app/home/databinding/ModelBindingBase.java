package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import model.CardModel;

public abstract class ModelBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected CardModel mModel;

  protected ModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon,
      AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable CardModel model);

  @Nullable
  public CardModel getModel() {
    return mModel;
  }

  @NonNull
  public static ModelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelBindingBase>inflateInternal(inflater, com.heytap.store.support.impl.R.layout.item_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModelBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ModelBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ModelBindingBase)bind(component, view, com.heytap.store.support.impl.R.layout.item_menu_view);
  }
}
