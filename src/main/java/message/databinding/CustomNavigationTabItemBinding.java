package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.message.impl.R;

/**
 * Binding of the earlier message module for custom_navigation_tab_item; the program maps the layout to the impl module's binding.
 */
public abstract class CustomNavigationTabItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tabTextView;

  @Bindable
  protected navigation.NavigationTabItem mItem;

  protected CustomNavigationTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tabTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTextView = tabTextView;
  }

  public abstract void setItem(@Nullable navigation.NavigationTabItem item);

  @Nullable
  public navigation.NavigationTabItem getItem() {
    return mItem;
  }

  @NonNull
  public static CustomNavigationTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.custom_navigation_tab_item, root, attachToRoot);
  }

  @NonNull
  public static CustomNavigationTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.custom_navigation_tab_item, null, false);
  }

  public static CustomNavigationTabItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
