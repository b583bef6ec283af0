package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NewbieWindowBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rvBackImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalValueText;

  @NonNull
  public final TextView useNowText;

  protected NewbieWindowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage,
      RecyclerView recyclerView,
      ImageView rvBackImage,
      TextView descText,
      TextView titleText,
      TextView totalValueText,
      TextView useNowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.rvBackImage = rvBackImage;
    this.descText = descText;
    this.titleText = titleText;
    this.totalValueText = totalValueText;
    this.useNowText = useNowText;
  }

  @NonNull
  public static NewbieWindowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewbieWindowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewbieWindowBaseBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.new_bie_window, root, attachToRoot, component);
  }

  @NonNull
  public static NewbieWindowBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewbieWindowBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewbieWindowBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewbieWindowBaseBinding)bind(component, view, com.heytap.store.home.R.layout.new_bie_window);
  }
}
