package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.product.views.NpsWindowView;

public abstract class NpsWindowBinding extends ViewDataBinding {
  @NonNull
  public final NpsWindowView npsWindow;

  protected NpsWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NpsWindowView npsWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npsWindow = npsWindow;
  }

  @NonNull
  public static NpsWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NpsWindowBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.nps_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NpsWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NpsWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpsWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (NpsWindowBinding)bind(component, view, com.heytap.store.home.R.layout.nps_layout);
  }
}
